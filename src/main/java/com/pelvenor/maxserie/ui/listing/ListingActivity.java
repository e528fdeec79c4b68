/*
 * Shows a grid of TV shows for one listing. The listing is either one of three fixed sorts, picked
 * by an integer extra, or a genre category, picked by a title extra and a genre id extra. onCreate
 * sets up the toolbar, gets the view model through the injected factory, observes its tv-show
 * resource and starts the matching load. Each resource update goes to handleTvShows, which
 * switches the grid between its loading, error and item states. Only the category path turns on
 * infinite scroll, which asks the view model for the next page. Tapping an item opens the details
 * screen.
 */
package com.pelvenor.maxserie.ui.listing;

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

import dagger.android.support.DaggerAppCompatActivity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.pelvenor.maxserie.R;
import com.pelvenor.maxserie.api.Resource;
import com.pelvenor.maxserie.api.TvShowsQuery;
import com.pelvenor.maxserie.api.fragment.TvShow;
import com.pelvenor.maxserie.ui.common.TvShowGridView;
import com.pelvenor.maxserie.ui.common.TvShowItem;
import com.pelvenor.maxserie.ui.details.DetailsActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class ListingActivity extends DaggerAppCompatActivity {
    /**
     * Intent extra keys: the int start sets only EXTRA_KIND, while the title/genre start sets only
     * EXTRA_TITLE and EXTRA_GENRE_ID.
     */
    private static final String EXTRA_KIND = "com.pelvenor.maxserie.ui.listing.kind";
    private static final String EXTRA_TITLE = "com.pelvenor.maxserie.ui.listing.title";
    private static final String EXTRA_GENRE_ID = "com.pelvenor.maxserie.ui.listing.genre_id";

    /**
     * KIND_UNKNOWN is the value read when no kind extra is present, which sends onCreate to its
     * category branch.
     */
    private static final int KIND_UNKNOWN = 0;
    public static final int KIND_LATEST = 1;
    public static final int KIND_POPULAR = 2;
    public static final int KIND_NEWLY_ADDED = 3;

    public static final Companion Companion = new Companion();

    /**
     * Public so ListingActivityInjector can assign it; it must be set before onCreate asks
     * ViewModelProviders for the view model.
     */
    public ViewModelProvider.Factory viewModelFactory;
    private ListingViewModel viewModel;
    /**
     * Created lazily on the first findCachedViewById call; maps layout ids to the views found for
     * them.
     */
    private HashMap<Integer, View> viewCache;

    /**
     * A null resource, which LiveData can deliver, is ignored and leaves the grid as it is.
     */
    private final void handleTvShows(Resource<? extends TvShowsQuery.Data> resource) {
        if (resource == null) {
            return;
        }
        switch (resource.getStatus()) {
            case LOADING:
                ((TvShowGridView) findCachedViewById(R.id.listing_grid)).showLoading();
                return;
            case ERROR:
                {
                    ((TvShowGridView) findCachedViewById(R.id.listing_grid)).showError();
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.something_went_wrong)
                            .setMessage(R.string.tv_shows_error)
                            .setPositiveButton(android.R.string.ok, null)
                            .show();
                    return;
                }
            case OK:
                {
                    // Each query item is flattened to a TvShowItem holding id, name, year and
                    // small poster image, in query order; for example, a 20-item page gives 20
                    // grid items.
                    TvShowsQuery.Data data = resource.getValue();
                    TvShowGridView listingGrid = (TvShowGridView) findCachedViewById(R.id.listing_grid);
                    List<TvShowsQuery.Item> items = data.getAllTvShows().getItems();
                    Collection<TvShowItem> tvShowItems =
                            new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (TvShowsQuery.Item item : items) {
                        TvShow tvShow = item.getFragments().getTvShow();
                        tvShowItems.add(new TvShowItem(
                                tvShow.getId(),
                                tvShow.getName(),
                                tvShow.getYear(),
                                tvShow.getPosterImage().getSmall()));
                    }
                    listingGrid.showItems((List) tvShowItems);
                    return;
                }
            default:
                return;
        }
    }

    /** Looks up a view by id, caching the result. */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A null lookup is stored too, but get then returns null again, so findViewById is retried
        // on the next call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the first findCachedViewById; otherwise every lookup runs against an
        // empty layout and returns null.
        setContentView(R.layout.activity_listing);
        setSupportActionBar((Toolbar) findCachedViewById(R.id.listing_toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // ViewModelProviders keeps the same ListingViewModel across configuration changes, so the
        // resource survives rotation.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ListingViewModel.class);
        ((LiveData) viewModel.getTvShows()).observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                handleTvShows((Resource) value);
            }
        });
        // Any value other than the three public kinds, including a missing extra, falls to the
        // default branch, which reads the title and genre id extras.
        switch (getIntent().getIntExtra(EXTRA_KIND, KIND_UNKNOWN)) {
            case KIND_LATEST:
                getSupportActionBar().setTitle(getResources().getString(R.string.latest));
                viewModel.loadLatest();
                break;
            case KIND_POPULAR:
                getSupportActionBar().setTitle(getResources().getString(R.string.popular));
                viewModel.loadPopular();
                break;
            case KIND_NEWLY_ADDED:
                getSupportActionBar().setTitle(getResources().getString(R.string.newly_added));
                viewModel.loadNewlyAdded();
                break;
            default:
                getSupportActionBar().setTitle(getIntent().getStringExtra(EXTRA_TITLE));
                // loadCategory also stores the genre id in the view model, which loadMore reuses
                // for each later page.
                viewModel.loadCategory(getIntent().getStringExtra(EXTRA_GENRE_ID));
                ((TvShowGridView) findCachedViewById(R.id.listing_grid)).setInfiniteScrollListener(
                        new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                // Each infinite-scroll callback requests the next page, which the
                                // view model merges into the same observed LiveData.
                                viewModel.loadMore();
                                return Unit.INSTANCE;
                            }
                        });
                break;
        }
        ((TvShowGridView) findCachedViewById(R.id.listing_grid)).setOnItemClick(
                new Function2<TvShowItem, ImageView, Unit>() {
                    @Override
                    public Unit invoke(TvShowItem item, ImageView posterImage) {
                        // Passes the tapped show's id and its poster ImageView on to
                        // DetailsActivity.
                        DetailsActivity.Companion.start(ListingActivity.this, item.getTvShowId(), posterImage);
                        return Unit.INSTANCE;
                    }
                });
    }

    /**
     * Static entry point that forwards to Companion.start; kind should be one of the KIND_
     * constants.
     */
    public static void start(Context context, int kind) {
        Companion.start(context, kind);
    }

    /**
     * Builds and fires the launch Intent for each listing type.
     */
    public static final class Companion {
        private Companion() {}

        public final void start(Context context, int kind) {
            Intent intent = new Intent(context, ListingActivity.class);
            intent.putExtra(EXTRA_KIND, kind);
            context.startActivity(intent);
        }

        /**
         * Sets no kind extra, so onCreate reads KIND_UNKNOWN and takes the category branch.
         */
        public final void start(Context context, String title, String genreId) {
            Intent intent = new Intent(context, ListingActivity.class);
            intent.putExtra(EXTRA_TITLE, title);
            intent.putExtra(EXTRA_GENRE_ID, genreId);
            context.startActivity(intent);
        }
    }
}
