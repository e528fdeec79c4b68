/*
 * Dagger factory for PlayerViewModel: each get call builds a fresh PlayerViewModel with the
 * ApolloClient the provider returns at that moment. Unlike the home ViewModel, no query starts
 * until loadEpisode is called.
 */
package com.pelvenor.maxserie.ui.player;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerViewModelFactory implements Factory<PlayerViewModel> {
    private final Provider<ApolloClient> apolloClientProvider;
    
    public PlayerViewModelFactory(Provider<ApolloClient> apolloClientProvider) {
        this.apolloClientProvider = apolloClientProvider;
    }
    
    public static PlayerViewModelFactory create(Provider<ApolloClient> apolloClientProvider) {
        return new PlayerViewModelFactory(apolloClientProvider);
    }
    
    @Override
    public PlayerViewModel get() {
        return new PlayerViewModel(apolloClientProvider.get());
    }
}
