/*
 * Robolectric tests of the home screen against the local Backend server. Each test resets the
 * catalog, makes sure the server runs, then launches MainActivity through the app's own launcher
 * intent. It then waits until either the latest row has cards or a dialog appears. The tests cover
 * the three home rows, a single error dialog when a refresh fails after the home fragment's view
 * was rebuilt, the error shown when the server is down, and the legacy and expired version dialogs
 * that follow the policy set in the Backend data.
 */
package com.pelvenor.maxserie.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pelvenor.maxserie.AppTestRunner;
import com.pelvenor.maxserie.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Backend;

@RunWith(AppTestRunner.class)
public class MainActivityTest {
    /**
     * reset() puts the shipped catalog back and ends sessions, so data changed by an earlier test
     * cannot leak in. start() is a no-op when the server already runs, so calling it here is
     * cheap.
     */
    @Before
    public void resetBackend() throws Exception {
        Backend.reset();
        Backend.start();
    }

    /**
     * Some tests call Backend.stop(), so the server is started again for whatever test runs next;
     * when it is still serving this does nothing.
     */
    @After
    public void restartBackend() throws Exception {
        Backend.start();
    }

    /**
     * Launches the same way the launcher does, so the activity sees the real launch intent.
     * setup() drives the activity through create, start, resume and visible before it is returned.
     */
    private static MainActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return (MainActivity) Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /**
     * Reads one card from the RecyclerView inside the row layout with the given id, as "title /
     * caption". Position is a child index, so only cards already laid out can be read, which is
     * why the tests wait for children first.
     */
    private static String title(MainActivity activity, int row, int position) {
        RecyclerView items = activity.findViewById(row).findViewById(R.id.card_items);
        return ((TextView) items.getChildAt(position).findViewById(R.id.tvshow_title)).getText() + " / "
                + ((TextView) items.getChildAt(position).findViewById(R.id.tvshow_caption)).getText();
    }

    /**
     * Only the latest row is waited for. The other two rows are asserted straight away, which
     * assumes they are filled by the same time. The last assert checks that a successful load
     * shows no dialog at all.
     */
    @Test
    public void homeShowsTheThreeRowsFromTheBackend() throws Exception {
        MainActivity activity = launch();
        RecyclerView latest = activity.findViewById(R.id.home_latest).findViewById(R.id.card_items);
        AppTestRunner.waitFor(() -> latest.getChildCount() > 0);

        assertEquals("A Casa Azul / T2 E2", title(activity, R.id.home_latest, 0));
        assertEquals("Noite Fria / 2015", title(activity, R.id.home_popular, 0));
        assertEquals("Planeta Vermelho / 2019", title(activity, R.id.home_newlyAdded, 0));
        assertEquals("Séries", activity.getSupportActionBar().getTitle());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    /**
     * Detaching and re-attaching the home fragment rebuilds its view while the same fragment
     * instance stays. The refresh is then made to fail by stopping the server.
     */
    @Test
    public void homeMadeAgainTellsOfAFailedRefreshOnce() throws Exception {
        MainActivity activity = launch();
        RecyclerView latest = activity.findViewById(R.id.home_latest).findViewById(R.id.card_items);
        AppTestRunner.waitFor(() -> latest.getChildCount() > 0);
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        activity.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        Backend.stop();
        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        // After the first dialog appears, the half-second real-time sleep gives any second report
        // of the same failure time to arrive. The count must then be exactly one shown dialog.
        AppTestRunner.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Thread.sleep(500);
        AppTestRunner.waitFor(() -> true);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    /**
     * The server is down before launch, so the very first load fails. The dialog's message view
     * must hold the tv_shows_error string.
     */
    @Test
    public void homeTellsTheUserWhenTheBackendIsDown() throws Exception {
        Backend.stop();
        MainActivity activity = launch();
        AppTestRunner.waitFor(() -> ShadowDialog.getLatestDialog() != null);

        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.tv_shows_error), message.getText().toString());
    }

    /**
     * With this version policy, the app's own version must be reported as legacy. The positive
     * button only dismisses the dialog and leaves the activity running.
     */
    @Test
    public void aLegacyVersionIsAdvisedToUpdate() throws Exception {
        Backend.data().setVersionPolicy("1.8", "1.6", "1.5");
        MainActivity activity = launch();
        AppTestRunner.waitFor(() -> ShadowDialog.getLatestDialog() != null);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.version_legacy),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestRunner.waitFor(() -> !dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    /**
     * With this policy the version is expired. Back does not dismiss the dialog; only its positive
     * button does, and that finishes the activity.
     */
    @Test
    public void anExpiredVersionIsBlocked() throws Exception {
        Backend.data().setVersionPolicy("2.0", "1.9", "1.8");
        MainActivity activity = launch();
        AppTestRunner.waitFor(() -> ShadowDialog.getLatestDialog() != null);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.version_expired),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestRunner.waitFor(activity::isFinishing);
    }
}
