package com.pelvenor.maxserie.ui.settings;

public abstract class SettingsActivityModule {

  public abstract interface Subcomponent
      extends a.a.b_2<SettingsActivity> {
    public abstract class Builder
        extends a.a.b_2.a_2<SettingsActivity> {}
  }
}
