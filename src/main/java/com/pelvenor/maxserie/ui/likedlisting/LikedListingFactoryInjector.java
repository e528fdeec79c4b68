package com.pelvenor.maxserie.ui.likedlisting;

import android.arch.lifecycle.u;

/**
 * Just injects the ViewModelFactory.
 */
public final class LikedListingFactoryInjector {
    public static void injectViewModelFactory(LikedListingActivity activity, u.b_2 viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }
}
