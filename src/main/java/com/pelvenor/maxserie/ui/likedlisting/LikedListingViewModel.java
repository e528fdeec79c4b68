/*
 * Holds the liked TV show query results for LikedListingActivity in an ApolloCallLiveData. The
 * constructor immediately sends a first network-only query with no cursor and loads it into that
 * live data. loadNextPage reads the cursor from the current value and sends another network-only
 * query through fetchMoreInto with MergeLikedPages. onCleared cancels the live data's call when
 * the view model is discarded.
 */
package com.pelvenor.maxserie.ui.likedlisting;

import android.arch.lifecycle.ViewModel;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.fetcher.ApolloResponseFetchers;

import com.pelvenor.maxserie.api.ApolloCallLiveData;
import com.pelvenor.maxserie.api.ApolloExtensionsKt;
import com.pelvenor.maxserie.api.LikedTvShowsQuery;
import com.pelvenor.maxserie.api.Resource;
import com.pelvenor.maxserie.api.fragment.UserWithLikedTvShows;

public final class LikedListingViewModel extends ViewModel {
    private final ApolloClient apolloClient;
    private final ApolloCallLiveData<LikedTvShowsQuery.Data> likedItems;

    public LikedListingViewModel(ApolloClient apolloClient) {
        super();
        this.apolloClient = apolloClient;
        likedItems = new ApolloCallLiveData<>();
        // NETWORK_ONLY skips Apollo's normalized cache, so each open of the screen goes to the
        // server.
        ApolloQueryCall call = apolloClient
                .query(LikedTvShowsQuery.builder().build())
                .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY);
        ApolloExtensionsKt.loadInto(call, likedItems);
    }

    @Override
    protected void onCleared() {
        // Stops any pending call so it cannot deliver into live data that no one observes.
        likedItems.cancel();
    }

    public final ApolloCallLiveData<LikedTvShowsQuery.Data> getLikedItems() {
        return likedItems;
    }

    public final void loadNextPage() {
        LikedTvShowsQuery.LikedTvShowsBuilder builder = LikedTvShowsQuery.builder();
        // Null until the first response has arrived.
        Resource resource = likedItems.getValue();
        LikedTvShowsQuery.Data data;
        LikedTvShowsQuery.Me me;
        LikedTvShowsQuery.Me.Fragments fragments;
        UserWithLikedTvShows user;
        UserWithLikedTvShows.LikedTvShows likedTvShows;
        String cursor;
        // Each step of the chain may be null, and any null, or a failed earlier load without a
        // value, builds the query with a null cursor.
        if (resource != null && (data = (LikedTvShowsQuery.Data) resource.getValue()) != null
                && (me = data.me()) != null && (fragments = me.getFragments()) != null
                && (user = fragments.getUserWithLikedTvShows()) != null
                && (likedTvShows = user.getLikedTvShows()) != null) {
            cursor = likedTvShows.getCursor();
        } else {
            cursor = null;
        }
        LikedTvShowsQuery query = builder.setCursor(cursor).build();

        ApolloQueryCall call = apolloClient
                .query(query)
                .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY);
        // The new page is handed to fetchMoreInto together with MergeLikedPages to update the same
        // live data the activity observes.
        ApolloExtensionsKt.fetchMoreInto(call, likedItems, MergeLikedPages.INSTANCE);
    }
}
