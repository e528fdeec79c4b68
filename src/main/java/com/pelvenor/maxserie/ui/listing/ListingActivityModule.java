/*
 * Declares a subcomponent that injects ListingActivity, with a builder that takes the activity
 * instance.
 */
package com.pelvenor.maxserie.ui.listing;

import dagger.android.AndroidInjector;

public abstract class ListingActivityModule {
    public interface ListingActivitySubcomponent extends AndroidInjector<ListingActivity> {
        abstract class Builder extends AndroidInjector.Builder<ListingActivity> {}
    }
}
