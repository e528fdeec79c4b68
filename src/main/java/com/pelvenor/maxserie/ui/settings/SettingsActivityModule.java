/*
 * Declares the Dagger Android injector, and its builder, that injects SettingsActivity.
 */
package com.pelvenor.maxserie.ui.settings;

import dagger.android.AndroidInjector;

public abstract class SettingsActivityModule {

  public abstract interface Subcomponent
      extends AndroidInjector<SettingsActivity> {
    public abstract class Builder
        extends AndroidInjector.Builder<SettingsActivity> {}
  }
}
