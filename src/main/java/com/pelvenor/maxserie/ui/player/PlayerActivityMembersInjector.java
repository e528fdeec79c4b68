/*
 * Static setters that write the ViewModel factory and the UserPrefs straight into a
 * PlayerActivity's fields, one field per method, so those fields must be visible within this
 * package.
 */
package com.pelvenor.maxserie.ui.player;

import android.arch.lifecycle.ViewModelProvider;

import com.pelvenor.maxserie.api.UserPrefs;

public final class PlayerActivityMembersInjector {
    
    public PlayerActivityMembersInjector() {
        super();
    }
    
    public static void injectViewModelFactory(PlayerActivity activity, ViewModelProvider.Factory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }
    
    public static void injectPrefs(PlayerActivity activity, UserPrefs prefs) {
        activity.prefs = prefs;
    }
}
