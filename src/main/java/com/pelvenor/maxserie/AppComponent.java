/*
 * Dagger injector for MaxSeriesApp, whose Builder is seeded with the app instance.
 */
package com.pelvenor.maxserie;

import dagger.android.AndroidInjector;

public interface AppComponent extends AndroidInjector<MaxSeriesApp> {
    abstract class Builder extends AndroidInjector.Builder<MaxSeriesApp> {}
}
