/*
 * Assigns the view-model factory to a ListingActivity through its public field.
 */
package com.pelvenor.maxserie.ui.listing;

import android.arch.lifecycle.ViewModelProvider;

public final class ListingActivityInjector {
    public static void injectViewModelFactory(ListingActivity activity, ViewModelProvider.Factory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }
}
