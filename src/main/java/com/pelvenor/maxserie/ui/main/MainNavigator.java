/*
 * Moves MainActivity between screens. Home and genres put a new fragment into the main_content
 * container, replacing the one shown there. Liked shows, settings and help each start their own
 * activity through its companion start method. It also sets the action bar title from a string
 * resource id.
 */
package com.pelvenor.maxserie.ui.main;

import android.support.v4.app.Fragment;

import com.pelvenor.maxserie.R;
import com.pelvenor.maxserie.ui.help.HelpActivity;
import com.pelvenor.maxserie.ui.likedlisting.LikedListingActivity;
import com.pelvenor.maxserie.ui.main.genres.GenresFragment;
import com.pelvenor.maxserie.ui.main.home.HomeFragment;
import com.pelvenor.maxserie.ui.settings.SettingsActivity;

public final class MainNavigator {
    private final MainActivity activity;

    public MainNavigator(MainActivity activity) {
        this.activity = activity;
    }

    public void setActionBarTitle(int title) {
        // The activity's support action bar must already be set; with none, getSupportActionBar
        // returns null and this line throws.
        activity.getSupportActionBar().setTitle(title);
    }

    public void showHome() {
        show(new HomeFragment());
    }

    public void showGenres() {
        show(new GenresFragment());
    }

    public void openLikedTvShows() {
        LikedListingActivity.Companion.start(activity);
    }

    public void openSettings() {
        SettingsActivity.Companion.start(activity);
    }

    public void openHelp() {
        HelpActivity.Companion.start(activity);
    }

    private void show(Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.main_content, fragment).commit();
    }
}
