/*
 * Declares the Dagger injector for DetailsActivity, with a Builder seeded with the activity
 * instance.
 */
package com.pelvenor.maxserie.ui.details;

import dagger.android.AndroidInjector;

public abstract class DetailsActivityModule {
    public interface DetailsActivitySubcomponent extends AndroidInjector<DetailsActivity> {
        abstract class Builder extends AndroidInjector.Builder<DetailsActivity> {}
    }
}
