/*
 * Serves as the merge function for loadMore. The combined result keeps the previous items followed
 * by the new page. The cursor, the has-more flag and the type name come from the newer result, so
 * the next loadMore continues after it.
 */
package com.pelvenor.maxserie.ui.listing;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.pelvenor.maxserie.api.TvShowsQuery;

import java.util.Collection;
import java.util.List;

/** Appends the items of the next page to those of the previous one. */
final class PageMerger extends Lambda<TvShowsQuery.Data> implements Function2<TvShowsQuery.Data, TvShowsQuery.Data, TvShowsQuery.Data> {
    public static final PageMerger INSTANCE = new PageMerger();

    PageMerger() {
        // Lambda takes the function's arity, which is two here: prev and next.
        super(2);
    }

    @Override
    public final TvShowsQuery.Data invoke(TvShowsQuery.Data prev, TvShowsQuery.Data next) {
        String typename = next.getAllTvShows().get__typename();
        Collection<TvShowsQuery.Item> prevItems = prev.getAllTvShows().getItems();
        Iterable<TvShowsQuery.Item> nextItems = next.getAllTvShows().getItems();
        // The previous items come first and duplicates are kept; for example, 20 earlier items
        // plus a 20-item page give 40 items.
        List<TvShowsQuery.Item> items = CollectionsKt.plus(prevItems, nextItems);
        String cursor = next.getAllTvShows().getCursor();
        boolean hasMoreItems = next.getAllTvShows().getHasMoreItems();
        TvShowsQuery.AllTvShows allTvShows = new TvShowsQuery.AllTvShows(typename, items, cursor, hasMoreItems);
        return new TvShowsQuery.Data(allTvShows);
    }
}
