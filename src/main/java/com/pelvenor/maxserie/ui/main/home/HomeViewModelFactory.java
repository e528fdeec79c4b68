/*
 * Dagger factory for HomeViewModel: each get call builds a new HomeViewModel with the ApolloClient
 * the provider returns at that moment, so every instance starts its own home query from its
 * constructor.
 */
package com.pelvenor.maxserie.ui.main.home;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModelFactory implements Factory<HomeViewModel> {
    private final Provider<ApolloClient> apolloClientProvider;
    
    public HomeViewModelFactory(Provider<ApolloClient> apolloClientProvider) {
        this.apolloClientProvider = apolloClientProvider;
    }
    
    public static HomeViewModelFactory create(Provider<ApolloClient> apolloClientProvider) {
        return new HomeViewModelFactory(apolloClientProvider);
    }
    
    @Override
    public HomeViewModel get() {
        return new HomeViewModel(apolloClientProvider.get());
    }
}
