/*
 * Declares the Dagger Android injector, and its builder, that injects SettingsFragment.
 */
package com.pelvenor.maxserie.ui.settings;

import dagger.android.AndroidInjector;

public abstract class SettingsFragmentModule{

  public abstract interface Subcomponent
  extends AndroidInjector<SettingsFragment> {
    public abstract class Builder
    extends AndroidInjector.Builder<SettingsFragment>{}
  }
}
