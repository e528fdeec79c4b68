package com.pelvenor.maxserie.ui.main.genres;

import android.arch.lifecycle.ViewModelProvider;

import com.pelvenor.maxserie.ui.main.MainNavigator;

/**
 * Sets GenresFragment's two injected fields. Both must be called before the fragment's
 * onViewCreated, which uses the factory and the navigator.
 */
public final class GenresFragmentInjector {

    public static void injectViewModelFactory(GenresFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void injectNavigator(GenresFragment fragment, MainNavigator navigator) {
        fragment.navigator = navigator;
    }

}
