/*
 * Dagger factory for the OkHttpClient. Each get() resolves UserPrefs from its provider and passes
 * it to the module's provideOkHttpClient, so building the client takes the preferences object as
 * its only input.
 */
package com.pelvenor.maxserie.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<UserPrefs> userPrefsProvider;

  public OkHttpClientFactory(ApiModule module, Provider<UserPrefs> userPrefsProvider) {
    this.module = module;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public OkHttpClient get() {
    // The preferences are resolved at call time. A null client from the module fails this check
    // with the given message.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(userPrefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OkHttpClientFactory create(ApiModule module, Provider<UserPrefs> userPrefsProvider) {
    return new OkHttpClientFactory(module, userPrefsProvider);
  }
}
