/*
 * Dagger factory for the ApolloClient. Each get() resolves a Context and an OkHttpClient from
 * their providers and passes both to the module's provideApolloClient. The factory only holds the
 * module and the two providers, so any reuse of the client is decided outside this class.
 */
package com.pelvenor.maxserie.api;

import android.content.Context;
import com.apollographql.apollo.ApolloClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ApolloClientFactory implements Factory<ApolloClient> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApolloClientFactory(
      ApiModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApolloClient get() {
    // Nothing is built until get() runs; the Context provider is read first and then the
    // OkHttpClient provider. A null result from the module fails the check with this message.
    return Preconditions.checkNotNull(
        module.provideApolloClient(contextProvider.get(), okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApolloClientFactory create(
      ApiModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Does the same as the constructor; the providers are stored and not resolved yet.
    return new ApolloClientFactory(module, contextProvider, okHttpClientProvider);
  }
}
