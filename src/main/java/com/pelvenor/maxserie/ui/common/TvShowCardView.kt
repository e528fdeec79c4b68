/*
 * Card with a title and a horizontal row of shows. Its init inflates the card layout into itself,
 * reads the cardTitle attribute into the header text and attaches its own TvShowAdapter. The
 * public methods forward items and item clicks to that adapter and set a click handler on the
 * header.
 */
package com.pelvenor.maxserie.ui.common

import android.content.Context
import android.support.v7.widget.CardView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelvenor.maxserie.R

class TvShowCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val adapter = TvShowAdapter()

    init {
        View.inflate(context, R.layout.view_tv_show_card, this)
        val styled = context.obtainStyledAttributes(attrs, R.styleable.TvShowCardView)
        findViewById<TextView>(R.id.card_title).text = styled.getString(R.styleable.TvShowCardView_cardTitle)
        styled.recycle()
        findViewById<RecyclerView>(R.id.card_items).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The qualifier is needed because inside apply a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@TvShowCardView.adapter
        }
    }

    fun setItems(items: List<TvShowItem>) = adapter.setItems(items)

    fun setOnItemClick(onItemClick: (TvShowItem, ImageView) -> Unit) = adapter.setPosterClickListener(onItemClick)

    fun setOnHeaderClick(onHeaderClick: () -> Unit) =
        findViewById<View>(R.id.card_header).setOnClickListener { onHeaderClick() }
}
