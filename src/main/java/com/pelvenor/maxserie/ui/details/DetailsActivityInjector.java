/*
 * Assigns the given ViewModel factory straight to DetailsActivity's viewModelFactory field.
 */
package com.pelvenor.maxserie.ui.details;

import android.arch.lifecycle.ViewModelProvider;

public final class DetailsActivityInjector {
    public static void injectViewModelFactory(DetailsActivity activity, ViewModelProvider.Factory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }
}
