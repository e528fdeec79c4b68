/*
 * Shows a list of genres as one text row each, and opens the listing screen for a genre when its
 * row is tapped. setItems replaces the backing list and redraws every row. onCreateViewHolder
 * inflates a row into a GenreViewHolder, and onBindViewHolder hands the genre at that position to
 * the holder's bind, which fills the text and sets the click handler.
 */
package com.pelvenor.maxserie.ui.main.genres;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvenor.maxserie.R;
import com.pelvenor.maxserie.api.fragment.Genre;
import com.pelvenor.maxserie.ui.listing.ListingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.android.extensions.LayoutContainer;

public final class GenresAdapter extends RecyclerView.Adapter<GenresAdapter.GenreViewHolder> {

    /**
     * Owned by the adapter. setItems copies the given list's elements in, so later changes to the
     * caller's list do not reach the rows.
     */
    private final ArrayList<Genre> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class GenreViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
        private final View containerView;

        // Views already looked up by id
        private HashMap<Integer, View> findViewCache;

        public GenreViewHolder(View containerView) {
            super(containerView);

            this.containerView = containerView;
        }

        /**
         * Looks up a child of this row once and then reuses it. A lookup that finds nothing stores
         * null, so the next call searches again. It returns null only when there is no container
         * view.
         */
        public View findCachedViewById(int id) {
            if (this.findViewCache == null) {
                this.findViewCache = new HashMap<>();
            }
            View view = this.findViewCache.get(id);
            if (view == null) {
                View containerView = getContainerView();
                if (containerView == null) {
                    return null;
                }
                view = containerView.findViewById(id);
                this.findViewCache.put(id, view);
            }
            return view;
        }

        @Override
        public View getContainerView() {
            return containerView;
        }

        public final void bind(Genre genre) {
            TextView genreView = (TextView) findCachedViewById(R.id.genre_item);
            genreView.setText(genre.getName());
            // A new listener replaces the old one on every bind, so a recycled row opens the genre
            // it now shows, not the one it showed before.
            genreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ListingActivity.Companion.start(
                            itemView.getContext(),
                            genre.getName(),
                            genre.getId()
                    );
                }
            });
        }
    }

    @Override
    public GenresAdapter.GenreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");

        // attachToRoot is false because the RecyclerView adds the row itself. The parent is passed
        // so the row's layout params are resolved against it.
        View inflated = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_genre, parent, false);

        return new GenreViewHolder(inflated);
    }

    @Override
    public void onBindViewHolder(GenresAdapter.GenreViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");

        Genre genre = items.get(position);

        holder.bind(genre);
    }

    public final void setItems(List<? extends Genre> items) {
        Intrinsics.checkParameterIsNotNull(items, "items");

        // Clearing before adding makes this a full replace rather than an append, and an empty
        // list leaves no rows.
        this.items.clear();
        this.items.addAll(items);

        this.notifyDataSetChanged();
    }
}
