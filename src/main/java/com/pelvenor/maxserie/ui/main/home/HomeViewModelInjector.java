/*
 * Static setters that write the ViewModel factory and the MainNavigator straight into the matching
 * fields of a HomeFragment, so those fields must stay visible to this package.
 */
package com.pelvenor.maxserie.ui.main.home;

import android.arch.lifecycle.ViewModelProvider;

import com.pelvenor.maxserie.ui.main.MainNavigator;

public final class HomeViewModelInjector {
    
    public HomeViewModelInjector() {
        super();
    }
    
    public static void injectViewModelFactory(HomeFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
    
    public static void injectNavigator(HomeFragment fragment, MainNavigator navigator) {
        fragment.navigator = navigator;
    }
}
