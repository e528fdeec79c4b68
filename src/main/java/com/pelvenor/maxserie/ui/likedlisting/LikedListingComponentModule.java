/*
 * Declares a Dagger Android injector subcomponent for LikedListingActivity and the abstract
 * builder Dagger uses to create it.
 */
package com.pelvenor.maxserie.ui.likedlisting;

import dagger.android.AndroidInjector;

public abstract class LikedListingComponentModule {
    public interface LikedListingSubcomponent extends AndroidInjector<LikedListingActivity> {
        abstract class LikedListingSubcomponentBuilder extends AndroidInjector.Builder<LikedListingActivity> {}
    }
}
