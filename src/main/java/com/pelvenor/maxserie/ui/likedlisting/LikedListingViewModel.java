package com.pelvenor.maxserie.ui.likedlisting;

import android.arch.lifecycle.t;

import com.pelvenor.maxserie.api.ApolloCallLiveData;
import com.pelvenor.maxserie.api.ApolloExtensionsKt;
import com.pelvenor.maxserie.api.LikedTvShowsQuery;
import com.pelvenor.maxserie.api.Resource;
import com.pelvenor.maxserie.api.fragment.UserWithLikedTvShows;

public final class LikedListingViewModel extends t {
    private final com.a.a.b_2 apolloClient;
    private final ApolloCallLiveData<LikedTvShowsQuery.Data> likedItems;

    public LikedListingViewModel(com.a.a.b_2 apolloClient) {
        super();
        this.apolloClient = apolloClient;
        likedItems = new ApolloCallLiveData<>();
        com.a.a.d_2 call = apolloClient
                .a((com.a.a.a.h) LikedTvShowsQuery.builder().build())
                .a(com.a.a.d.a_2.b);
        ApolloExtensionsKt.loadInto((com.a.a.a_2) call, likedItems);
    }

    @Override
    protected void a() {
        likedItems.cancel();
    }

    public final ApolloCallLiveData<LikedTvShowsQuery.Data> getLikedItems() {
        return likedItems;
    }

    public final void loadNextPage() {
        LikedTvShowsQuery.Builder builder = LikedTvShowsQuery.builder();
        Resource resource = likedItems.a();
        LikedTvShowsQuery.Data data;
        LikedTvShowsQuery.Me me;
        LikedTvShowsQuery.Me.MeFragments fragments;
        UserWithLikedTvShows user;
        UserWithLikedTvShows.LikedTvShows likedTvShows;
        String cursor;
        if (resource != null && (data = (LikedTvShowsQuery.Data) resource.getValue()) != null
                && (me = data.me()) != null && (fragments = me.fragments()) != null
                && (user = fragments.userWithLikedTvShows()) != null
                && (likedTvShows = user.likedTvShows()) != null) {
            cursor = likedTvShows.cursor();
        } else {
            cursor = null;
        }
        LikedTvShowsQuery query = builder.cursor(cursor).build();

        com.a.a.d_2 call = apolloClient
                .a((com.a.a.a.h) query)
                .a(com.a.a.d.a_2.b);
        ApolloExtensionsKt.fetchMoreInto((com.a.a.a_2) call, likedItems, (c.d.a.c_2) MergeLikedPages.INSTANCE);
    }
}
