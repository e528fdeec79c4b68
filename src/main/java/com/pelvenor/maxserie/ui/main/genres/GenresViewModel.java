/*
 * Holds the genres query result for the screen as live data and loads it through Apollo. It loads
 * once on construction and again on each loadGenres call, using a fetch that returns the cached
 * response and then queries the network. The pending call is cancelled when the model is cleared.
 */
package com.pelvenor.maxserie.ui.main.genres;

import android.arch.lifecycle.ViewModel;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.fetcher.ApolloResponseFetchers;
import com.pelvenor.maxserie.api.ApolloCallLiveData;
import com.pelvenor.maxserie.api.ApolloExtensionsKt;
import com.pelvenor.maxserie.api.GenresQuery;

import kotlin.jvm.internal.Intrinsics;

public final class GenresViewModel extends ViewModel {

    private final ApolloCallLiveData<GenresQuery.Data> genres;
    private final ApolloClient apolloClient;

    public GenresViewModel(ApolloClient apolloClient) {
        super();

        Intrinsics.checkParameterIsNotNull(apolloClient, "apolloClient");

        this.apolloClient = apolloClient;

        this.genres = new ApolloCallLiveData<>();

        loadGenres();
    }

    @Override
    protected void onCleared() {
        // Cancels any running query so it does not deliver results into the model after the screen
        // is gone.
        this.genres.cancel();
    }

    public final ApolloCallLiveData<GenresQuery.Data> getGenres() {
        return genres;
    }

    public final void loadGenres() {
        ApolloExtensionsKt.loadInto(
                apolloClient
                        .query(new GenresQuery())
                        .responseFetcher(ApolloResponseFetchers.CACHE_AND_NETWORK),
                genres
        );
    }

}
