/*
 * Runs show searches and exposes the results as one ApolloCallLiveData, which SearchActivity
 * observes. Each search builds a TvShowsQuery with the text and the sort "name,id" and fetches it
 * from the network only. The result is loaded into that same LiveData, and onCleared cancels it.
 */
package com.pelvenor.maxserie.ui.search;

import android.arch.lifecycle.ViewModel;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.fetcher.ApolloResponseFetchers;

import com.pelvenor.maxserie.api.ApolloCallLiveData;
import com.pelvenor.maxserie.api.ApolloExtensionsKt;
import com.pelvenor.maxserie.api.TvShowsQuery;

public final class SearchViewModel extends ViewModel {
    private final ApolloClient apolloClient;
    private final ApolloCallLiveData<TvShowsQuery.Data> tvShows;

    public SearchViewModel(ApolloClient apolloClient) {
        super();
        this.apolloClient = apolloClient;
        tvShows = new ApolloCallLiveData<>();
    }

    @Override
    protected void onCleared() {
        tvShows.cancel();
    }

    public final ApolloCallLiveData<TvShowsQuery.Data> getTvShows() {
        return tvShows;
    }

    public final void search(String text) {
        TvShowsQuery query = TvShowsQuery.builder().search(text).sort("name,id").build();
        // Network-only means a repeated search always asks the server again, never the cache.
        ApolloQueryCall call = apolloClient.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY);
        ApolloExtensionsKt.loadInto(call, tvShows);
    }
}
