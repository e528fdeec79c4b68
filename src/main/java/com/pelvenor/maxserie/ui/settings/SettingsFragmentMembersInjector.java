/*
 * Stores the two injected SettingsFragment dependencies, each setter taking the target fragment
 * and the value to assign directly to its public field.
 */
package com.pelvenor.maxserie.ui.settings;

import android.arch.lifecycle.ViewModelProvider;

import com.apollographql.apollo.ApolloClient;

public final class SettingsFragmentMembersInjector {

  public static void injectViewModelFactory(SettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory)
  {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectApolloClient(SettingsFragment instance,
      ApolloClient apolloClient)
  {
    instance.apolloClient = apolloClient;
  }
}
