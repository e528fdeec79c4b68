/*
 * Declares the Dagger injector for HomeFragment; its nested builder is seeded with the fragment
 * instance through AndroidInjector.Builder.
 */
package com.pelvenor.maxserie.ui.main;

import com.pelvenor.maxserie.ui.main.home.HomeFragment;

import dagger.android.AndroidInjector;

public abstract class HomeFragmentModule {
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
        abstract class HomeFragmentSubcomponentBuilder extends AndroidInjector.Builder<HomeFragment> {}
    }
}
