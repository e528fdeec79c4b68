package com.pelvenor.maxserie.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<UserPrefs> cacheProvider;

  public OkHttpClientFactory(ApiModule module, Provider<UserPrefs> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OkHttpClientFactory provideOkHttpClient(ApiModule module, Provider<UserPrefs> cacheProvider) {
    return new OkHttpClientFactory(module, cacheProvider);
  }
}
