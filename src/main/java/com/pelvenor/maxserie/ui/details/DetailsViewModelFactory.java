/*
 * Dagger Factory that builds a new DetailsViewModel on each get. It hands the model the
 * ApolloClient that the provider returns at that moment; create is a static shorthand for the
 * constructor.
 */
package com.pelvenor.maxserie.ui.details;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsViewModelFactory implements Factory<DetailsViewModel> {
    private final Provider<ApolloClient> apolloClientProvider;

    public DetailsViewModelFactory(Provider<ApolloClient> apolloClientProvider) {
        this.apolloClientProvider = apolloClientProvider;
    }

    public static DetailsViewModelFactory create(Provider<ApolloClient> apolloClientProvider) {
        return new DetailsViewModelFactory(apolloClientProvider);
    }

    @Override
    public DetailsViewModel get() {
        return new DetailsViewModel(apolloClientProvider.get());
    }
}
