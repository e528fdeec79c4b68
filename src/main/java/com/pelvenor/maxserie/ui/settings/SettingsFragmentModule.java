package com.pelvenor.maxserie.ui.settings;

public abstract class SettingsFragmentModule{

  public abstract interface Subcomponent
  extends a.a.b_2<SettingsFragment> {
    public abstract class Builder
    extends a.a.b_2.a_2<SettingsFragment>{}
  }
}
