package com.pelvenor.maxserie.ui.likedlisting;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.o;
import android.arch.lifecycle.t;
import android.arch.lifecycle.u;
import android.arch.lifecycle.v;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.k;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.pelvenor.maxserie.R;
import com.pelvenor.maxserie.ViewIds;
import com.pelvenor.maxserie.api.LikedTvShowsQuery;
import com.pelvenor.maxserie.api.Resource;
import com.pelvenor.maxserie.api.fragment.TvShow;
import com.pelvenor.maxserie.api.fragment.UserWithLikedTvShows;
import com.pelvenor.maxserie.ui.common.TvShowGridView;
import com.pelvenor.maxserie.ui.common.TvShowItem;
import com.pelvenor.maxserie.ui.details.DetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class LikedListingActivity extends a.a.a.b_2 {
    public static final Companion Companion = new Companion();
    public u.b_2 viewModelFactory;
    private LikedListingViewModel viewModel;
    private HashMap viewCache;

    /** Looks a view up once and caches it by id. */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listing);

        a((Toolbar) findCachedViewById(ViewIds.Id.listing_toolbar));
        k().a(true);
        k().a((CharSequence) getResources().getString(R.string.liked_tv_shows));

        t model = v.a((k) this, viewModelFactory).a(LikedListingViewModel.class);
        viewModel = (LikedListingViewModel) model;
        ((LiveData) viewModel.getLikedItems()).a((android.arch.lifecycle.h) this, new o() {
            @Override
            public final void a(Object state) {
                renderState((Resource) state);
            }
        });

        ((TvShowGridView) findCachedViewById(ViewIds.Id.listing_grid)).setOnItemClick(
                (c.d.a.c_2) new c.d.a.c_2<TvShowItem, ImageView, c.k>() {
                    @Override
                    public c.k a(TvShowItem item, ImageView posterImageView) {
                        DetailsActivity.Companion.start((Activity) LikedListingActivity.this, item.getTvShowId(), posterImageView);
                        return c.k.a;
                    }
                });

        ((TvShowGridView) findCachedViewById(ViewIds.Id.listing_grid)).setInfiniteScrollListener(
                (c.d.a.a_2) new c.d.a.a_2<c.k>() {
                    @Override
                    public c.k a() {
                        viewModel.loadNextPage();
                        return c.k.a;
                    }
                });
    }

    private final void renderState(Resource<? extends LikedTvShowsQuery.Data> state) {
        if (state == null) {
            return;
        }
        switch (state.getStatus()) {
            case LOADING:
                ((TvShowGridView) findCachedViewById(ViewIds.Id.listing_grid)).showLoading();
                return;
            case ERROR:
                ((TvShowGridView) findCachedViewById(ViewIds.Id.listing_grid)).showError();
                new android.support.v7.app.d_2.a_2((Context) this)
                        .a(R.string.something_went_wrong)
                        .b(R.string.tv_shows_error)
                        .a(android.R.string.ok, null)
                        .c();
                return;
            case OK: {
                LikedTvShowsQuery.Data value = state.getValue();
                UserWithLikedTvShows.LikedTvShows data = null;
                LikedTvShowsQuery.Me me = value.me();
                if (me != null) {
                    LikedTvShowsQuery.Me.MeFragments fragments = me.fragments();
                    if (fragments != null) {
                        UserWithLikedTvShows user = fragments.userWithLikedTvShows();
                        if (user != null) {
                            data = user.likedTvShows();
                        }
                    }
                }
                if (data == null) {
                    ((TvShowGridView) findCachedViewById(ViewIds.Id.listing_grid)).showItems(c.a.e_2.a());
                    return;
                }
                TvShowGridView grid = (TvShowGridView) findCachedViewById(ViewIds.Id.listing_grid);
                List<UserWithLikedTvShows.Item> list = data.items();
                List<TvShowItem> items = new ArrayList<>(list.size());
                for (UserWithLikedTvShows.Item it : list) {
                    TvShow tvShow = it.fragments().tvShow();
                    items.add(new TvShowItem(
                            tvShow.id(),
                            tvShow.name(),
                            tvShow.year(),
                            tvShow.posterImage().small()));
                }
                grid.showItems(items);
                return;
            }
            default:
                return;
        }
    }

    public static final class Companion {
        private Companion() {}

        public final void start(Context context) {
            Intent starter = new Intent(context, LikedListingActivity.class);
            context.startActivity(starter);
        }
    }
}
