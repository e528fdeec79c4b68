/*
 * Dagger factory that builds the UserPrefs instance. Each get() resolves a Context from its
 * provider and passes it to the module's provideUserPrefs.
 */
package com.pelvenor.maxserie.api;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiCacheFactory implements Factory<UserPrefs> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  public ApiCacheFactory(ApiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPrefs get() {
    // If the module returns null, this check fails with the given message instead of passing null
    // into the graph.
    return Preconditions.checkNotNull(
        module.provideUserPrefs(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiCacheFactory create(ApiModule module, Provider<Context> contextProvider) {
    return new ApiCacheFactory(module, contextProvider);
  }
}
