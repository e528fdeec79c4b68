/*
 * Screen that lists genres, with pull-to-refresh and a refresh menu action. onViewCreated gets a
 * GenresViewModel through the injected factory, observes its genres for the view's lifetime, and
 * wires up the list and the swipe layout. Both refresh paths call loadGenres. Each Resource the
 * model emits goes through renderState, which drives the spinner, the message text and the adapter
 * contents. Views are found through findCachedViewById, whose cache is cleared in onDestroyView so
 * a recreated view is never served children of the old one.
 */
package com.pelvenor.maxserie.ui.main.genres;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvenor.maxserie.R;
import com.pelvenor.maxserie.api.GenresQuery;
import com.pelvenor.maxserie.api.Resource;
import com.pelvenor.maxserie.api.fragment.Genre;
import com.pelvenor.maxserie.support.ViewExtensionsKt;
import com.pelvenor.maxserie.ui.main.MainNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dagger.android.support.DaggerFragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment used to display genres.
 */
public final class GenresFragment extends DaggerFragment {

    /**
     * Filled by GenresFragmentInjector, together with navigator. Both must be set before
     * onViewCreated, which reads them.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public MainNavigator navigator;

    private final GenresAdapter genresAdapter = new GenresAdapter();

    private GenresViewModel viewModel;

    // Views already looked up by id
    private HashMap<Integer, View> findViewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");

        // Without this, onCreateOptionsMenu is not called and the refresh action never appears.
        this.setHasOptionsMenu(true);

        return inflater.inflate(
                R.layout.fragment_genres,
                container,
                false
        );
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        assert inflater != null;

        inflater.inflate(R.menu.simple, menu);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");

        super.onViewCreated(view, savedInstanceState);

        navigator.setActionBarTitle(R.string.genres);

        // The model is scoped to this fragment, so the same model and the genres it has already
        // loaded survive a configuration change instead of loading again.
        this.viewModel = ViewModelProviders.of(this, viewModelFactory).get(GenresViewModel.class);

        // Uses the view's lifecycle owner rather than the fragment's. The observer is then removed
        // when the view is destroyed and not registered twice when the view is recreated.
        this.viewModel.getGenres().observe(
                getViewLifecycleOwner(),
                new Observer<Resource>() {
                    @Override
                    public void onChanged(Resource value) {
                        renderState(value);
                    }
                }
        );

        RecyclerView list = (RecyclerView) findCachedViewById(R.id.genres_items);
        list.setAdapter(this.genresAdapter);
        list.setNestedScrollingEnabled(false);

        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findCachedViewById(R.id.genres_content);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorAccent));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.loadGenres();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");

        if (item.getItemId() == R.id.action_refresh) {
            viewModel.loadGenres();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * A null value is ignored. LOADING shows the spinner and hides the message. ERROR stops the
     * spinner and shows the error text. OK stops the spinner, takes the genre fragment out of each
     * returned item and gives the resulting list to the adapter.
     */
    private void renderState(Resource<GenresQuery.Data> result) {
        if (result == null) {
            return;
        }

        switch (result.getStatus()) {
            case LOADING:
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findCachedViewById(R.id.genres_content);
                swipeRefreshLayout.setRefreshing(true);

                ViewExtensionsKt.hide(findCachedViewById(R.id.genres_message));
                break;

            case ERROR:
                swipeRefreshLayout = (SwipeRefreshLayout) findCachedViewById(R.id.genres_content);
                swipeRefreshLayout.setRefreshing(false);

                ((TextView) findCachedViewById(R.id.genres_message)).setText(getResources().getString(R.string.genres_error));
                ViewExtensionsKt.show(findCachedViewById(R.id.genres_message));
                break;

            case OK:
                swipeRefreshLayout = (SwipeRefreshLayout) findCachedViewById(R.id.genres_content);
                swipeRefreshLayout.setRefreshing(false);

                assert result.getValue() != null;

                // collectionSizeOrDefault gives the item count when the items are a Collection and
                // 10 otherwise, and is used only to size the list up front. For example, 7 items
                // give a capacity of 7.
                List<Genre> genres = new ArrayList<>(
                        CollectionsKt.collectionSizeOrDefault(result.getValue().getAllGenres().getItems(), 10)
                );

                for (GenresQuery.Item item : result.getValue().getAllGenres().getItems()) {
                    genres.add(item.getFragments().getGenre());
                }

                // With no genres the adapter is still given the empty list, so rows from an
                // earlier load disappear, and the empty text is shown in the message view.
                if (genres.isEmpty()) {
                    this.genresAdapter.setItems(genres);
                    ((TextView) findCachedViewById(R.id.genres_message)).setText(getResources().getString(R.string.genres_empty));
                    ViewExtensionsKt.show(findCachedViewById(R.id.genres_message));
                } else {
                    this.genresAdapter.setItems(genres);
                }

                break;
        }
    }

    /**
     * Caches like the row holder's lookup, but searches from getView(). It returns null before
     * onCreateView has returned or after the view is destroyed.
     */
    public View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    public void clearFindViewByIdCache() {
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached children of the destroyed view so the next view's lookups search the new
        // hierarchy.
        clearFindViewByIdCache();
    }
}
