/*
 * Makes a new ListingViewModel on each get call, taking the ApolloClient from the provider at that
 * moment; create is a static shortcut to the constructor.
 */
package com.pelvenor.maxserie.ui.listing;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListingViewModelFactory implements Factory<ListingViewModel> {
    private final Provider<ApolloClient> apolloClientProvider;

    public ListingViewModelFactory(Provider<ApolloClient> apolloClientProvider) {
        this.apolloClientProvider = apolloClientProvider;
    }

    public static ListingViewModelFactory create(Provider<ApolloClient> apolloClientProvider) {
        return new ListingViewModelFactory(apolloClientProvider);
    }

    @Override
    public ListingViewModel get() {
        return new ListingViewModel(apolloClientProvider.get());
    }
}
