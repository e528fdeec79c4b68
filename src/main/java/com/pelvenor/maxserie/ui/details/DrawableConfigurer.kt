/*
 * A stateless function object that configures a drawable request builder to use center-crop
 * scaling and sets nothing else.
 */
package com.pelvenor.maxserie.ui.details

import android.graphics.drawable.Drawable
import com.pelvenor.maxserie.support.glide.MaxSeriesRequestBuilder

object DrawableConfigurer : (MaxSeriesRequestBuilder<Drawable>) -> Unit {

    override fun invoke(builder: MaxSeriesRequestBuilder<Drawable>) {
        builder.run {
            applyCenterCrop()
        }
    }
}
