/*
 * Search screen: a submitted query goes to SearchViewModel.search. The Resource values its
 * LiveData emits are drawn in a TvShowGridView as a spinner, an error or a grid of TvShowItem.
 * Tapping a poster opens DetailsActivity with the show id and the tapped poster view.
 * viewModelFactory must be set before onCreate reads it. DaggerAppCompatActivity injects in its
 * own onCreate, which is why super.onCreate runs first.
 */
package com.pelvenor.maxserie.ui.search;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvenor.maxserie.R;
import com.pelvenor.maxserie.api.Resource;
import com.pelvenor.maxserie.api.TvShowsQuery;
import com.pelvenor.maxserie.api.fragment.TvShow;
import com.pelvenor.maxserie.ui.common.TvShowGridView;
import com.pelvenor.maxserie.ui.common.TvShowItem;
import com.pelvenor.maxserie.ui.details.DetailsActivity;

import java.util.ArrayList;
import java.util.List;

import dagger.android.support.DaggerAppCompatActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchActivity extends DaggerAppCompatActivity {
    /**
     * Written by SearchActivityMembersInjector.
     */
    public ViewModelProvider.Factory viewModelFactory;
    private SearchViewModel viewModel;
    private TvShowGridView grid;

    private void handleTvShows(Resource<? extends TvShowsQuery.Data> resource) {
        // A null value leaves the grid as it is.
        if (resource == null) {
            return;
        }
        switch (resource.getStatus()) {
            case LOADING:
                grid.showLoading();
                return;
            case ERROR:
                grid.showError();
                return;
            case OK:
                List<TvShowItem> items = new ArrayList<>();
                // Rows keep the order in which the server returns them; search asks for the sort
                // "name,id".
                for (TvShowsQuery.Item item : resource.getValue().getAllTvShows().getItems()) {
                    TvShow tvShow = item.getFragments().getTvShow();
                    items.add(new TvShowItem(tvShow.getId(), tvShow.getName(), tvShow.getYear(),
                            tvShow.getPosterImage().getSmall()));
                }
                grid.showItems(items);
                return;
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        setSupportActionBar((Toolbar) findViewById(R.id.search_toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        grid = findViewById(R.id.search_grid);
        // ViewModelProviders ties the ViewModel to this activity, so it and its last result
        // survive a rotation, and observe redelivers that result to the new activity.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchViewModel.class);
        viewModel.getTvShows().observe(this, new Observer<Resource<? extends TvShowsQuery.Data>>() {
            @Override
            public void onChanged(Resource<? extends TvShowsQuery.Data> resource) {
                handleTvShows(resource);
            }
        });
        ((EditText) findViewById(R.id.search_input)).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only the search action with non-blank text starts a search. For example, "  lost
                // " searches for "lost", while "   " returns false so the system handles the key
                // as usual.
                if (actionId != EditorInfo.IME_ACTION_SEARCH || view.getText().toString().trim().isEmpty()) {
                    return false;
                }
                viewModel.search(view.getText().toString().trim());
                return true;
            }
        });
        grid.setOnItemClick(new Function2<TvShowItem, ImageView, Unit>() {
            @Override
            public Unit invoke(TvShowItem item, ImageView posterImage) {
                DetailsActivity.Companion.start(SearchActivity.this, item.getTvShowId(), posterImage);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up simply finishes, going back to whichever screen started the search.
        finish();
        return true;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }
}
