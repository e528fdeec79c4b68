/*
 * Static setters that each write one dependency straight into the matching MainActivity field: the
 * navigator, the ViewModel factory or the ApolloClient. Each replaces whatever the field held.
 */
package com.pelvenor.maxserie.ui.main;

import android.arch.lifecycle.ViewModelProvider;

import com.apollographql.apollo.ApolloClient;

public final class MainActivityInjector {
    public static void setNavigator(MainActivity activity, MainNavigator navigator) {
        activity.navigator = navigator;
    }

    public static void setViewModelFactory(MainActivity activity, ViewModelProvider.Factory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }

    public static void setApolloClient(MainActivity activity, ApolloClient apolloClient) {
        activity.apolloClient = apolloClient;
    }
}
