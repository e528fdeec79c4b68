/*
 * RecyclerView adapter that shows TvShowItem rows, each with a poster, title and caption. setItems
 * swaps in a whole new list and redraws every row. The click listener is read only when a row is
 * tapped, so it may be set before or after the items arrive.
 */
package com.pelvenor.maxserie.ui.common

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.pelvenor.maxserie.R
import com.pelvenor.maxserie.support.ViewExtensionsKt

class TvShowAdapter : RecyclerView.Adapter<TvShowAdapter.ViewHolder>() {

    private var items: List<TvShowItem> = emptyList()

    private var posterClickListener: ((TvShowItem, ImageView) -> Unit)? = null

    fun setItems(items: List<TvShowItem>) {
        this.items = items
        // The list is replaced, not diffed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    fun setPosterClickListener(listener: (TvShowItem, ImageView) -> Unit) {
        posterClickListener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_tv_show, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.caption.text = item.caption
        ViewExtensionsKt.loadImage(holder.poster, item.imageUrl)
        // The safe call makes a tap do nothing while no listener is set; the item passed is the
        // one bound to this holder at this position.
        holder.itemView.setOnClickListener { posterClickListener?.invoke(item, holder.poster) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val poster: ImageView = view.findViewById(R.id.tvshow_poster)
        val title: TextView = view.findViewById(R.id.tvshow_title)
        val caption: TextView = view.findViewById(R.id.tvshow_caption)
    }
}
