/*
 * Dagger Factory that builds a new SearchViewModel on each get. It hands the model the
 * ApolloClient that the provider returns at that moment; create is a static shorthand for the
 * constructor.
 */
package com.pelvenor.maxserie.ui.search;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModelFactory implements Factory<SearchViewModel> {
    private final Provider<ApolloClient> apolloClientProvider;

    public SearchViewModelFactory(Provider<ApolloClient> apolloClientProvider) {
        this.apolloClientProvider = apolloClientProvider;
    }

    public static SearchViewModelFactory create(Provider<ApolloClient> apolloClientProvider) {
        return new SearchViewModelFactory(apolloClientProvider);
    }

    @Override
    public SearchViewModel get() {
        return new SearchViewModel(apolloClientProvider.get());
    }
}
