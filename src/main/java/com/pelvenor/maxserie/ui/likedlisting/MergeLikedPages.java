/*
 * Merges two consecutive results of the liked TV shows query into one. It unwraps each result down
 * to its UserWithLikedTvShows fragment and joins the two item lists. It then rebuilds new Data,
 * Me, Fragments and LikedTvShows objects around the joined list, taking every other field from the
 * newer page, and leaves both inputs unchanged.
 */
package com.pelvenor.maxserie.ui.likedlisting;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.pelvenor.maxserie.api.LikedTvShowsQuery;
import com.pelvenor.maxserie.api.fragment.UserWithLikedTvShows;

import java.util.Collection;
import java.util.List;

/** Appends the items of the next page of liked TV shows to those of the previous one. */
final class MergeLikedPages extends Lambda<LikedTvShowsQuery.Data> implements Function2<LikedTvShowsQuery.Data, LikedTvShowsQuery.Data, LikedTvShowsQuery.Data> {
    /**
     * The function holds no state, so this single instance can be reused for every merge.
     */
    public static final MergeLikedPages INSTANCE = new MergeLikedPages();

    MergeLikedPages() {
        // The arity 2 matches the two parameters of invoke.
        super(2);
    }

    @Override
    public final LikedTvShowsQuery.Data invoke(LikedTvShowsQuery.Data prev, LikedTvShowsQuery.Data next) {
        // Both results must carry a non-null me and fragment, since they are dereferenced without
        // checks.
        LikedTvShowsQuery.Me prevData = prev.me();
        LikedTvShowsQuery.Me nextData = next.me();

        UserWithLikedTvShows prevItems = prevData.getFragments().getUserWithLikedTvShows();
        UserWithLikedTvShows nextItems = nextData.getFragments().getUserWithLikedTvShows();

        // Type name and id come from the newer page; the older page adds only its items.
        String typename = nextItems.getTypename();
        String id = nextItems.getId();
        String likedTypename = nextItems.getLikedTvShows().getTypename();
        // Builds a new list with the older items first, for example three older and two newer give
        // five in that order, and no duplicates are removed.
        List items = CollectionsKt.plus(
                (Collection) prevItems.getLikedTvShows().getItems(),
                (Iterable) nextItems.getLikedTvShows().getItems());
        // Cursor and hasMoreItems come from the newer page, so further paging continues after the
        // latest page.
        String cursor = nextItems.getLikedTvShows().getCursor();
        boolean hasMoreItems = nextItems.getLikedTvShows().getHasMoreItems();

        UserWithLikedTvShows.LikedTvShows likedTvShows =
                new UserWithLikedTvShows.LikedTvShows(likedTypename, items, cursor, hasMoreItems);
        UserWithLikedTvShows userWithLikedTvShows = new UserWithLikedTvShows(typename, id, likedTvShows);
        LikedTvShowsQuery.Me.Fragments fragments = new LikedTvShowsQuery.Me.Fragments(userWithLikedTvShows);
        LikedTvShowsQuery.Me me = new LikedTvShowsQuery.Me(nextData.getTypename(), fragments);
        return new LikedTvShowsQuery.Data(me);
    }
}
