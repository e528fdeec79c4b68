/*
 * Writes the given ViewModel factory into SearchActivity's public viewModelFactory field, which
 * onCreate then reads.
 */
package com.pelvenor.maxserie.ui.search;

import android.arch.lifecycle.ViewModelProvider;

public final class SearchActivityMembersInjector {
    public static void injectViewModelFactory(SearchActivity activity, ViewModelProvider.Factory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }
}
