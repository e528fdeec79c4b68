/*
 * Holds one ApolloCallLiveData of tv-show query results that every load method fills with a
 * network-only query, and the activity observes it. The fixed sorts pass no genre. loadCategory
 * sorts by name and then id, and remembers the genre so that loadMore can rebuild the same query
 * with the cursor from the current result and merge the new page through PageMerger. The pending
 * call is cancelled when the view model is cleared.
 */
package com.pelvenor.maxserie.ui.listing;

import android.arch.lifecycle.ViewModel;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.fetcher.ApolloResponseFetchers;

import com.pelvenor.maxserie.api.ApolloCallLiveData;
import com.pelvenor.maxserie.api.ApolloExtensionsKt;
import com.pelvenor.maxserie.api.Resource;
import com.pelvenor.maxserie.api.TvShowsQuery;

public final class ListingViewModel extends ViewModel {
    @Deprecated
    public static final Companion Companion = new Companion();

    /**
     * Set only by loadCategory and null until then; loadMore reads it to keep asking for the same
     * genre.
     */
    private String genreId;
    private final ApolloClient apolloClient;
    private final ApolloCallLiveData<TvShowsQuery.Data> tvShows;

    public ListingViewModel(ApolloClient apolloClient) {
        super();
        this.apolloClient = apolloClient;
        tvShows = new ApolloCallLiveData<>();
    }

    private final void fetchTvShows(String sort, String genreId) {
        TvShowsQuery query = TvShowsQuery.builder().sort(sort).withGenreId(genreId).build();
        // NETWORK_ONLY skips Apollo's normalized cache, so every load goes to the server.
        ApolloQueryCall call = apolloClient.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY);
        ApolloExtensionsKt.loadInto(call, tvShows);
    }

    @Override
    protected void onCleared() {
        // Cancels any call still in flight so it does not deliver results after the owner is gone.
        tvShows.cancel();
    }

    public final void loadCategory(String genreId) {
        this.genreId = genreId;
        // The "name,id" sort must match the one in loadMore, or later pages would continue a
        // different order.
        fetchTvShows("name,id", genreId);
    }

    public final ApolloCallLiveData<TvShowsQuery.Data> getTvShows() {
        return tvShows;
    }

    public final void loadLatest() {
        fetchTvShows("latest", null);
    }

    public final void loadPopular() {
        fetchTvShows("popular", null);
    }

    public final void loadNewlyAdded() {
        fetchTvShows("newly_added", null);
    }

    public final void loadMore() {
        TvShowsQuery.Builder builder = TvShowsQuery.builder().sort("name,id").withGenreId(genreId);
        Resource<? extends TvShowsQuery.Data> resource = tvShows.getValue();
        TvShowsQuery.Data data;
        TvShowsQuery.AllTvShows allTvShows;
        String cursor;
        // With no result yet, or no data in it, the cursor stays null and the query starts from
        // the beginning; after a page with cursor c, the next query asks for cursor c.
        if (resource != null && (data = resource.getValue()) != null && (allTvShows = data.getAllTvShows()) != null) {
            cursor = allTvShows.getCursor();
        } else {
            cursor = null;
        }
        TvShowsQuery query = builder.cursor(cursor).build();
        ApolloQueryCall call = apolloClient.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY);
        // fetchMoreInto hands the previous data and the new page to PageMerger, so items build up
        // instead of being replaced.
        ApolloExtensionsKt.fetchMoreInto(call, tvShows, PageMerger.INSTANCE);
    }

    private static final class Companion {
        private Companion() {}
    }
}
