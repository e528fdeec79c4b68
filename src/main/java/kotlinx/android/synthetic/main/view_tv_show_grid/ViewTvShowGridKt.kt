// Stand-in for the kotlin-android-extensions plugin, which the Maven build lacks: the accessors it would
// generate for the views of R.layout.view_tv_show_grid that TvShowGridView (a LayoutContainer) uses.
package kotlinx.android.synthetic.main.view_tv_show_grid

import android.support.v7.widget.RecyclerView
import android.widget.ProgressBar
import android.widget.TextView
import com.pelvenor.maxserie.R
import kotlinx.android.extensions.LayoutContainer

val LayoutContainer.grid_content get() = containerView?.findViewById<RecyclerView>(R.id.grid_content)!!
val LayoutContainer.grid_loading get() = containerView?.findViewById<ProgressBar>(R.id.grid_loading)!!
val LayoutContainer.grid_message get() = containerView?.findViewById<TextView>(R.id.grid_message)!!
