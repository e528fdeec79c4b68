/*
 * Dagger Factory for the Context: each get fetches the app from applicationProvider, passes it
 * through AppModule.provideContext and returns the result. provideContext returns its argument, so
 * the null check fails, with the given message, only when the provider yields null.
 */
package com.pelvenor.maxserie;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule implements Factory<Context> {
    private final AppModule module;

    private final Provider<MaxSeriesApp> applicationProvider;

    public DataModule(AppModule module, Provider<MaxSeriesApp> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Context get() {
        return Preconditions.checkNotNull(
                module.provideContext(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DataModule create(AppModule module, Provider<MaxSeriesApp> applicationProvider) {
        return new DataModule(module, applicationProvider);
    }
}
