/*
 * Builds LikedListingViewModel instances for Dagger, resolving the ApolloClient through a Provider
 * on each get call rather than at construction.
 */
package com.pelvenor.maxserie.ui.likedlisting;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikedListingViewModel_Factory implements Factory {
    private final Provider<ApolloClient> apolloClientProvider;

    public LikedListingViewModel_Factory(Provider<ApolloClient> apolloClientProvider) {
        this.apolloClientProvider = apolloClientProvider;
    }

    /**
     * Each call makes a new view model and asks the provider again, so whether clients are shared
     * depends on the provider's scope.
     */
    public LikedListingViewModel get() {
        return new LikedListingViewModel(apolloClientProvider.get());
    }

    /**
     * Static entry point that just wraps the constructor.
     */
    public static LikedListingViewModel_Factory create(Provider<ApolloClient> apolloClientProvider) {
        return new LikedListingViewModel_Factory(apolloClientProvider);
    }
}
