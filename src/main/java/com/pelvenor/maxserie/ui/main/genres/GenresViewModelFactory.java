package com.pelvenor.maxserie.ui.main.genres;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new GenresViewModel on each get. It takes an ApolloClient from the
 * provider at that moment, not at construction, and create is a static shortcut for the
 * constructor.
 */
public final class GenresViewModelFactory implements Factory<GenresViewModel> {

    private final Provider<ApolloClient> apolloClientProvider;

    public GenresViewModelFactory(Provider<ApolloClient> apolloClientProvider) {
        super();

        this.apolloClientProvider = apolloClientProvider;
    }

    public static GenresViewModelFactory create(Provider<ApolloClient> apolloClientProvider) {
        return new GenresViewModelFactory(apolloClientProvider);
    }

    @Override
    public GenresViewModel get() {
        return newGenresViewModel();
    }

    public GenresViewModel newGenresViewModel() {
        return new GenresViewModel(apolloClientProvider.get());
    }
}
