/*
 * Static shortcuts to Glide's shared instance for a context and to a view's request manager.
 */
package com.pelvenor.maxserie.support.glide;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

public final class GlideKt {
    public static final Glide with(Context context) {
        return Glide.get(context);
    }

    public static final MaxSeriesRequestManager with(View view) {
        // Throws ClassCastException unless Glide's manager for this view is a
        // MaxSeriesRequestManager.
        return (MaxSeriesRequestManager) Glide.with(view);
    }
}
