/*
 * Displays the liked TV shows from LikedTvShowsQuery in a TvShowGridView. onCreate sets up the
 * toolbar, gets LikedListingViewModel from the injected viewModelFactory and observes its liked
 * items, passing each Resource to renderState. renderState switches the grid between loading,
 * error and item states. A tap on a grid item opens DetailsActivity with the tapped poster view,
 * and the grid's infinite-scroll callback asks the view model for the next page.
 */
package com.pelvenor.maxserie.ui.likedlisting;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.pelvenor.maxserie.R;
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

import dagger.android.support.DaggerAppCompatActivity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LikedListingActivity extends DaggerAppCompatActivity {
    /**
     * Static entry point that other screens use to open this activity.
     */
    public static final Companion Companion = new Companion();
    /**
     * Must be set before onCreate asks ViewModelProviders for the view model.
     */
    public ViewModelProvider.Factory viewModelFactory;
    private LikedListingViewModel viewModel;
    /**
     * Raw map from view id to the view found for it, created on first lookup.
     */
    private HashMap viewCache;

    /** Looks a view up once and caches it by id. */
    public View findCachedViewById(int id) {
        // A view that findViewById does not find is stored as null. Since get then returns null,
        // that id is searched again on each later call.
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
        // Must come before any lookup, since findViewById on an empty activity finds nothing and
        // the cache would hold that miss.
        setContentView(R.layout.activity_listing);

        setSupportActionBar((Toolbar) findCachedViewById(R.id.listing_toolbar));
        // Safe to dereference because setSupportActionBar has just installed the toolbar as the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.liked_tv_shows));

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LikedListingViewModel.class);
        ((LiveData) viewModel.getLikedItems()).observe(this, new Observer() {
            @Override
            public final void onChanged(Object state) {
                renderState((Resource) state);
            }
        });

        ((TvShowGridView) findCachedViewById(R.id.listing_grid)).setOnItemClick(
                new Function2<TvShowItem, ImageView, Unit>() {
                    @Override
                    public Unit invoke(TvShowItem item, ImageView posterImageView) {
                        // The poster view is passed along so the details screen can use it when it
                        // starts.
                        DetailsActivity.Companion.start(LikedListingActivity.this, item.getTvShowId(), posterImageView);
                        return Unit.INSTANCE;
                    }
                });

        ((TvShowGridView) findCachedViewById(R.id.listing_grid)).setInfiniteScrollListener(
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // The cursor for the next page comes from the view model's current value,
                        // not from this activity.
                        viewModel.loadNextPage();
                        return Unit.INSTANCE;
                    }
                });
    }

    /**
     * Maps the three resource statuses onto the grid's states; any other status leaves the screen
     * unchanged.
     */
    private final void renderState(Resource<? extends LikedTvShowsQuery.Data> state) {
        // LiveData may emit null before the first result, which is ignored.
        if (state == null) {
            return;
        }
        switch (state.getStatus()) {
            case LOADING:
                ((TvShowGridView) findCachedViewById(R.id.listing_grid)).showLoading();
                return;
            case ERROR:
                ((TvShowGridView) findCachedViewById(R.id.listing_grid)).showError();
                // Shows the error state and a dialog whose OK button only dismisses it.
                new AlertDialog.Builder(this)
                        .setTitle(R.string.something_went_wrong)
                        .setMessage(R.string.tv_shows_error)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                return;
            case OK: {
                LikedTvShowsQuery.Data value = state.getValue();
                // Walks me, its fragments and the liked-shows user fragment step by step, so a
                // missing link anywhere leaves data null.
                UserWithLikedTvShows.LikedTvShows data = null;
                LikedTvShowsQuery.Me me = value.me();
                if (me != null) {
                    LikedTvShowsQuery.Me.Fragments fragments = me.getFragments();
                    if (fragments != null) {
                        UserWithLikedTvShows user = fragments.getUserWithLikedTvShows();
                        if (user != null) {
                            data = user.getLikedTvShows();
                        }
                    }
                }
                if (data == null) {
                    ((TvShowGridView) findCachedViewById(R.id.listing_grid)).showItems(CollectionsKt.emptyList());
                    return;
                }
                TvShowGridView grid = (TvShowGridView) findCachedViewById(R.id.listing_grid);
                List<UserWithLikedTvShows.Item> list = data.getItems();
                // Presized to the list size because each source item becomes exactly one
                // TvShowItem.
                List<TvShowItem> items = new ArrayList<>(list.size());
                for (UserWithLikedTvShows.Item it : list) {
                    TvShow tvShow = it.getFragments().getTvShow();
                    // Each grid item carries the show id, name, year and only the small poster
                    // image.
                    items.add(new TvShowItem(
                            tvShow.getId(),
                            tvShow.getName(),
                            tvShow.getYear(),
                            tvShow.getPosterImage().getSmall()));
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

        /**
         * Starts the activity with no extras, because all its data comes from the view model's
         * query.
         */
        public final void start(Context context) {
            Intent starter = new Intent(context, LikedListingActivity.class);
            context.startActivity(starter);
        }
    }
}
