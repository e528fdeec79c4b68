/*
 * RecyclerView adapter for an Episode list. Each row shows a formatted name and, when the episode
 * has a bookmark, either a watched label or the position where playback stopped. Click and
 * long-click callbacks are fixed at construction and receive the bound episode. setItems replaces
 * the list and redraws every row.
 */
package com.pelvenor.maxserie.ui.details

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelvenor.maxserie.R
import com.pelvenor.maxserie.api.fragment.Episode
import com.pelvenor.maxserie.support.FormatUtilsKt
import com.pelvenor.maxserie.support.ViewExtensionsKt

class EpisodeAdapter(
    private val onClick: (Episode) -> Unit,
    private val onLongClick: (Episode) -> Unit
) : RecyclerView.Adapter<EpisodeAdapter.ViewHolder>() {

    private var items: List<Episode> = emptyList()

    fun setItems(items: List<Episode>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_episode, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val episode = items[position]
        val context = holder.itemView.context
        // A missing name becomes an empty string, so episode 3 with no name fills the template
        // with 3 and "" rather than null.
        holder.name.text = context.getString(R.string.details_episode_name, episode.number(), episode.name() ?: "")

        val bookmark = episode.bookmark()
        if (bookmark == null) {
            // Rows are recycled, so the else branch must show the view again; otherwise a row once
            // bound to an unbookmarked episode would stay hidden.
            ViewExtensionsKt.hide(holder.bookmark)
        } else {
            holder.bookmark.text = if (bookmark.complete()) context.getString(R.string.details_episode_watched)
            else context.getString(R.string.details_episode_stopped_at, FormatUtilsKt.formatDuration(bookmark.position()))
            ViewExtensionsKt.show(holder.bookmark)
        }

        holder.itemView.setOnClickListener { onClick(episode) }
        holder.itemView.setOnLongClickListener {
            onLongClick(episode)
            // Returning true consumes the long press, so the normal click does not also fire.
            true
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById<TextView>(R.id.episode_name)!!
        val bookmark: TextView = itemView.findViewById<TextView>(R.id.episode_bookmark)!!
    }
}
