/*
 * Holds SearchActivitySubcomponentBuilder, the Dagger injector for SearchActivity, and its builder
 * SearchActivitySubcomponentBuilderBase, which is seeded with the activity.
 */
package com.pelvenor.maxserie.ui.search;

import dagger.android.AndroidInjector;

public abstract class SearchActivitySubcomponent {
    public interface SearchActivitySubcomponentBuilder extends AndroidInjector<SearchActivity> {
        abstract class SearchActivitySubcomponentBuilderBase extends AndroidInjector.Builder<SearchActivity> {}
    }
}
