/*
 * Checks the settings screen and the help page, both reached from MainActivity's menu through
 * AccountTest's launch, openSettings and dialogMessage helpers. Toggling preferences must change
 * what UserPrefs reads from the same default SharedPreferences. Clear cache must empty both
 * Apollo's normalized cache and Glide's photo folder, and show a toast. The version and legal
 * preferences must show their texts. Help must load its page in a WebView and keep in-site links
 * inside it.
 */
package com.pelvenor.maxserie.ui;

import static com.pelvenor.maxserie.AppTestRunner.waitFor;
import static com.pelvenor.maxserie.ui.AccountTest.dialogMessage;
import static com.pelvenor.maxserie.ui.AccountTest.launch;
import static com.pelvenor.maxserie.ui.AccountTest.openSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.preference.PreferenceManager;
import android.webkit.WebView;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.cache.CacheHeaders;
import com.bumptech.glide.Glide;
import com.pelvenor.maxserie.AppTestRunner;
import com.pelvenor.maxserie.R;
import com.pelvenor.maxserie.api.UserPrefs;
import com.pelvenor.maxserie.ui.help.HelpActivity;
import com.pelvenor.maxserie.ui.main.MainActivity;
import com.pelvenor.maxserie.ui.settings.SettingsFragment;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import stubs.backend.Backend;

/** The settings screen (preferences, clear cache, version, legal text) and the help page, reached from the menu. */
@RunWith(AppTestRunner.class)
public class SettingsTest {
    @Before
    public void setUp() {
        Backend.reset();
        Glide.tearDown(); // the singleton would keep an earlier test's application and its cache folder
    }

    @Test
    public void preferencesChangeWhatUserPrefsReturns() {
        // UserPrefs reads the same default SharedPreferences the settings screen writes, so it
        // sees each toggle without being rebuilt. Before any click, auto play reads true and
        // Portuguese audio reads false.
        UserPrefs prefs = new UserPrefs(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));
        assertTrue(prefs.isAutoPlay());
        assertFalse(prefs.isPreferPortugueseAudio());
        SettingsFragment settings = openSettings(launch());
        settings.findPreference("auto_play").performClick();
        settings.findPreference("prefer_portuguese_audio").performClick();
        assertFalse(prefs.isAutoPlay());
        assertTrue(prefs.isPreferPortugueseAudio());
    }

    @Test
    public void clearCacheEmptiesApolloAndGlideCachesAndSaysSo() throws Exception {
        MainActivity main = launch();
        SettingsFragment settings = openSettings(main);
        ApolloClient apollo = settings.getApolloClient();
        File glideCache = Glide.getPhotoCacheDir(main);
        // Home's query must already be in Apollo's cache, or the later null check would pass
        // without anything having been cleared.
        waitFor(() -> apollo.apolloStore().normalizedCache().loadRecord("QUERY_ROOT", CacheHeaders.NONE) != null);
        long[] changed = {0, -1}; // when the count of cached files last changed, and that count
        waitFor(() -> { // every image of Home written: the count stays for a second
            int count = glideCache.list() == null ? 0 : glideCache.list().length;
            if (count != changed[1]) {
                changed[0] = System.currentTimeMillis();
                changed[1] = count;
            }
            // Needs more than one file and no change for over a second. For example, counts of 3,
            // 5, 5 reset the timer when 5 first appears and return only once 5 has held for a
            // second.
            return count > 1 && System.currentTimeMillis() - changed[0] > 1000;
        });
        settings.findPreference("clear_cache").performClick();
        assertNull(ShadowToast.getLatestToast()); // the caches are cleared off the main thread
        waitFor(() -> "Cache limpo".equals(ShadowToast.getTextOfLatestToast()));
        // Both caches are checked only after the toast appears, so these checks rely on the toast
        // being shown once clearing has finished.
        assertNull(apollo.apolloStore().normalizedCache().loadRecord("QUERY_ROOT", CacheHeaders.NONE));
        assertEquals(0, glideCache.list().length);
    }

    @Test
    public void showsTheVersionAndTheLegalText() {
        SettingsFragment settings = openSettings(launch());
        // The version preference's summary is compared as text. The legal preference opens a
        // dialog whose message AccountTest.dialogMessage reads.
        assertEquals("1.7", settings.findPreference("version").getSummary().toString());
        settings.findPreference("legal").performClick();
        assertEquals("O MaxSerie não hospeda nenhum vídeo. Todo o conteúdo é fornecido por terceiros.", dialogMessage());
    }

    @Test
    public void helpOpensItsPageAndKeepsLinksInside() {
        MainActivity main = launch();
        shadowOf(main).clickMenuItem(R.id.action_help);
        // The help activity is built from the intent the menu click recorded, since Robolectric
        // does not start it by itself.
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        WebView webView = help.findViewById(R.id.mWebview);
        ShadowWebView page = shadowOf(webView);
        assertEquals("https://shows.example/ajuda/", page.getLastLoadedUrl());
        // A link inside the help site must be handled by the WebView's client: it returns true and
        // loads the link in the same WebView, and no other activity is started.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(webView, "https://shows.example/ajuda/conta"));
        assertEquals("https://shows.example/ajuda/conta", page.getLastLoadedUrl());
        assertNull(shadowOf(help).getNextStartedActivity());
    }
}
