/*
 * Dagger factory that builds a LoginViewModel from three providers. Each get pulls fresh values
 * from the providers and constructs a new view model. Each call therefore also registers another
 * Facebook callback and, when a token is saved, starts a user query.
 */
package com.pelvenor.maxserie.ui.common;

import com.apollographql.apollo.ApolloClient;
import com.pelvenor.maxserie.api.UserPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class LoginViewModelFactory implements Factory {
   private final Provider<OkHttpClient> okHttpClientProvider;
   private final Provider<UserPrefs> preferencesManagerProvider;
   private final Provider<ApolloClient> apolloClientProvider;

   public static LoginViewModelFactory create(Provider<UserPrefs> preferencesManagerProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<ApolloClient> apolloClientProvider) {
      return new LoginViewModelFactory(preferencesManagerProvider, okHttpClientProvider, apolloClientProvider);
   }

   /**
    * Parameter order is preferences, HTTP client, Apollo client, matching LoginViewModel's
    * constructor.
    */
   public final LoginViewModel newInstance() {
      return new LoginViewModel(this.preferencesManagerProvider.get(), this.okHttpClientProvider.get(), this.apolloClientProvider.get());
   }

   @Override
   public Object get() {
      return this.newInstance();
   }

   public LoginViewModelFactory(Provider<UserPrefs> preferencesManagerProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<ApolloClient> apolloClientProvider) {
      this.preferencesManagerProvider = preferencesManagerProvider;
      this.okHttpClientProvider = okHttpClientProvider;
      this.apolloClientProvider = apolloClientProvider;
   }
}
