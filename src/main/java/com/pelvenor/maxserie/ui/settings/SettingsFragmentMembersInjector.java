package com.pelvenor.maxserie.ui.settings;

import android.arch.lifecycle.ViewModelProvider;

public final class SettingsFragmentMembersInjector {

  public static void injectViewModelFactory(SettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory)
  {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectApolloClient(SettingsFragment instance,
      com.a.a.b_2 apolloClient)
  {
    instance.apolloClient = apolloClient;
  }
}
