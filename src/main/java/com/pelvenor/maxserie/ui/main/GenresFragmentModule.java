/*
 * Declares the Dagger injector for GenresFragment; its nested builder is seeded with the fragment
 * instance through AndroidInjector.Builder.
 */
package com.pelvenor.maxserie.ui.main;

import com.pelvenor.maxserie.ui.main.genres.GenresFragment;

import dagger.android.AndroidInjector;

public abstract class GenresFragmentModule {
    public interface GenresFragmentSubcomponent extends AndroidInjector<GenresFragment> {
        abstract class GenresFragmentSubcomponentBuilder extends AndroidInjector.Builder<GenresFragment> {}
    }
}
