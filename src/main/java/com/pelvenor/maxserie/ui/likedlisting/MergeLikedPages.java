package com.pelvenor.maxserie.ui.likedlisting;

import c.a.e_2;
import c.d.b.i;

import com.pelvenor.maxserie.api.LikedTvShowsQuery;
import com.pelvenor.maxserie.api.fragment.UserWithLikedTvShows;

import java.util.Collection;
import java.util.List;

/** Appends the items of the next page of liked TV shows to those of the previous one. */
final class MergeLikedPages extends i implements c.d.a.c_2<LikedTvShowsQuery.Data, LikedTvShowsQuery.Data, LikedTvShowsQuery.Data> {
    public static final MergeLikedPages INSTANCE = new MergeLikedPages();

    MergeLikedPages() {
        super(2);
    }

    @Override
    public final LikedTvShowsQuery.Data a(LikedTvShowsQuery.Data prev, LikedTvShowsQuery.Data next) {
        LikedTvShowsQuery.Me prevData = prev.me();
        LikedTvShowsQuery.Me nextData = next.me();

        UserWithLikedTvShows prevItems = prevData.fragments().userWithLikedTvShows();
        UserWithLikedTvShows nextItems = nextData.fragments().userWithLikedTvShows();

        String typename = nextItems.__typename();
        String id = nextItems.id();
        String likedTypename = nextItems.likedTvShows().__typename();
        List items = e_2.b(
                (Collection) prevItems.likedTvShows().items(),
                (Iterable) nextItems.likedTvShows().items());
        String cursor = nextItems.likedTvShows().cursor();
        boolean hasMoreItems = nextItems.likedTvShows().hasMoreItems();

        UserWithLikedTvShows.LikedTvShows likedTvShows =
                new UserWithLikedTvShows.LikedTvShows(likedTypename, items, cursor, hasMoreItems);
        UserWithLikedTvShows userWithLikedTvShows = new UserWithLikedTvShows(typename, id, likedTvShows);
        LikedTvShowsQuery.Me.MeFragments fragments = new LikedTvShowsQuery.Me.MeFragments(userWithLikedTvShows);
        LikedTvShowsQuery.Me me = new LikedTvShowsQuery.Me(nextData.__typename(), fragments);
        return new LikedTvShowsQuery.Data(me);
    }
}
