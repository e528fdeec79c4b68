/*
 * Declares the Dagger injector for MainActivity, with a builder seeded with the activity instance.
 */
package com.pelvenor.maxserie.ui.main;

import dagger.android.AndroidInjector;

public abstract class MainActivityModule {
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        abstract class MainActivitySubcomponentBuilder extends AndroidInjector.Builder<MainActivity> {}
    }
}
