/*
 * Configures the details poster request with fit-center scaling and a listener that tells
 * DetailsActivity when the poster view is about to draw. Success and failure are handled the same
 * way. Each looks up details_poster, adds a pre-draw listener that calls onPosterShown once and
 * then removes itself. Both callbacks return false, so Glide still applies the loaded or error
 * drawable to the target itself.
 */
package com.pelvenor.maxserie.ui.details

import android.graphics.drawable.Drawable
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.pelvenor.maxserie.R
import com.pelvenor.maxserie.support.glide.MaxSeriesRequestBuilder

class PosterLoader(private val activity: DetailsActivity)
    : (MaxSeriesRequestBuilder<Drawable>) -> Unit {

    override fun invoke(builder: MaxSeriesRequestBuilder<Drawable>) {
        builder.run {
            applyFitCenter()
            applyListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The activity is notified on failure too, so onPosterShown runs whether or
                    // not an image loaded.
                    activity.findViewById<ImageView>(R.id.details_poster).apply {
                        // The observer is kept so the listener can be removed from the one it was
                        // added to; if that observer is no longer alive, the view's current
                        // observer is used instead.
                        val vto = viewTreeObserver
                        // Notify the activity once the poster is about to be drawn, then stop listening
                        vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                            override fun onPreDraw(): Boolean {
                                activity.onPosterShown()
                                (if (vto.isAlive) vto else this@apply.viewTreeObserver).removeOnPreDrawListener(this)
                                // Returning true lets the pending draw go ahead.
                                return true
                            }
                        })
                    }
                    // Returning false leaves it to Glide to set the error placeholder on the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    activity.findViewById<ImageView>(R.id.details_poster).apply {
                        val vto = viewTreeObserver
                        // Notify the activity once the poster is about to be drawn, then stop listening
                        vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                            override fun onPreDraw(): Boolean {
                                activity.onPosterShown()
                                (if (vto.isAlive) vto else this@apply.viewTreeObserver).removeOnPreDrawListener(this)
                                return true
                            }
                        })
                    }
                    // Returning false lets Glide put the loaded drawable into the target.
                    return false
                }
            })
        }
    }
}
