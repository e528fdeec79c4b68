/*
 * Shows a grid of TV show items with a loading indicator and a message text, and switches between
 * them with fades. Callers call showLoading before a fetch, then showItems or showError. If
 * showItems gets an empty list, the grid is replaced by an empty-state message. A single adapter,
 * created with the view, holds the items and the poster clicks.
 */
package com.pelvenor.maxserie.ui.common

import android.content.Context
import android.graphics.Rect
import android.support.annotation.StringRes
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.pelvenor.maxserie.R
import com.pelvenor.maxserie.support.fadeIn
import com.pelvenor.maxserie.support.fadeOut
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_tv_show_grid.*

class TvShowGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), LayoutContainer {

    // Returning this view makes the synthetic properties such as grid_content look up children
    // inside this layout.
    override val containerView: View?
        get() = this

    private val adapter = TvShowAdapter()

    init {
        // Inflation has to run before the synthetic properties below are read, because they
        // resolve children of this layout.
        View.inflate(context, R.layout.view_tv_show_grid, this)

        grid_content.adapter = adapter
        // The grid does not send nested scroll events to a scrolling parent.
        grid_content.isNestedScrollingEnabled = false

        grid_content.addItemDecoration(ItemSpacingDecoration())
    }

    fun showLoading() {
        grid_loading.fadeIn()
        grid_message.fadeOut()
    }

    fun showItems(items: List<TvShowItem>) {
        // The adapter gets the new list before the grid fades in, so the new content is what
        // appears.
        adapter.setItems(items)
        grid_loading.fadeOut()

        if (items.isEmpty()) {
            grid_content.fadeOut()
            showMessage(R.string.tv_shows_empty)
        } else {
            grid_content.fadeIn()
        }
    }

    fun showError() {
        grid_loading.fadeOut()
        grid_content.fadeOut()
        showMessage(R.string.tv_shows_error_simple)
    }

    fun setInfiniteScrollListener(onLoadMore: () -> Unit) {
        // Each call adds one more listener, so calling this twice makes every qualifying scroll
        // call onLoadMore twice.
        grid_content.addOnScrollListener(InfiniteScrollListener(onLoadMore))
    }

    private fun showMessage(@StringRes message: Int) {
        grid_message.text = resources.getString(message)
        grid_message.fadeIn()
    }

    private inner class ItemSpacingDecoration : RecyclerView.ItemDecoration() {

        private val spacing = resources.getDimensionPixelSize(R.dimen.tvshow_grid_spacing)

        /**
         * Every item gets the same inset on all four sides, so two neighbours end up 2 × spacing
         * apart and edge items sit 1 × spacing from the border.
         */
        override fun getItemOffsets(
            outRect: Rect?,
            view: View?,
            parent: RecyclerView?,
            state: RecyclerView.State?
        ) = outRect!!.set(spacing, spacing, spacing, spacing)
    }

    fun setOnItemClick(onItemClick: (TvShowItem, ImageView) -> Unit) = adapter.setPosterClickListener(onItemClick)

    private class InfiniteScrollListener(private val onLoadMore: () -> Unit) : RecyclerView.OnScrollListener() {

        // loading stays true from a page request until the item count grows past previousTotal.
        private var loading = false
        private var previousTotal = 0

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val visibleItemCount = recyclerView.childCount
            val totalItemCount = recyclerView.layoutManager.itemCount
            // The layout manager must be a GridLayoutManager, or this cast throws.
            val firstVisibleItem = (recyclerView.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
            val visibleThreshold = 6

            // A pending load is finished once the item count has grown
            if (loading) {
                // If a load adds no items, loading stays set and no further page is requested.
                if (totalItemCount > previousTotal) {
                    loading = false
                    previousTotal = totalItemCount
                }
            }

            // Request the next page when the end of the list comes within the threshold
            if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
                // Example: with 40 items, 12 visible and the first visible at 22, 40 − 12 = 28 ≤
                // 22 + 6 = 28, so a page is requested.
                onLoadMore()
                loading = true
            }
        }
    }
}
