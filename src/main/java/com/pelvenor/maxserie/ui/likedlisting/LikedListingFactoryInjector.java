/*
 * Sets the activity's viewModelFactory field from outside the activity, so that field must stay
 * visible within this package.
 */
package com.pelvenor.maxserie.ui.likedlisting;

import android.arch.lifecycle.ViewModelProvider;

/**
 * Just injects the ViewModelFactory.
 */
public final class LikedListingFactoryInjector {
    public static void setViewModelFactory(LikedListingActivity activity, ViewModelProvider.Factory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }
}
