/*
 * Robolectric tests of PlayerActivity that drive it the way a user does. play() opens MainActivity
 * from the launcher, starts the player through PlayerActivity.Companion.start and waits until
 * playback runs. Preferences written before launch (auth_token, auto_play,
 * prefer_portuguese_audio) set the signed-in state and the language played. The Backend data is
 * reset before each test and read back directly for bookmarks, reports and view counts. Virtual
 * time moves only through run, await, tap, menu and idleFor, each of which advances the main
 * looper's clock. The inner ExoPlayer is reached by reflection on fields named player.
 */
package com.pelvenor.maxserie.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.pelvenor.maxserie.AppTestRunner;
import com.pelvenor.maxserie.R;
import com.pelvenor.maxserie.ui.main.MainActivity;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.Backend;

/** The player, started from the launcher with the intent the details screen builds, against the stand-in (whose videos are silent MP3). */
@RunWith(AppTestRunner.class)
public class PlayerActivityTest {
    /**
     * The app's default preferences. Tests write keys here before launching the player, because
     * the activity reads them at start.
     */
    private SharedPreferences prefs;

    /**
     * Backend.reset() also ends every session, so a signIn from an earlier test never carries
     * over.
     */
    @Before
    public void setUp() {
        // Robolectric's spinner otherwise tells its listener of a selection without the selected view, as Android does not
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        Backend.reset();
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * RxJavaPlugins.reset() undoes the computation-scheduler override that the view-tracking test
     * installs. Without it, later tests would keep a TestScheduler that never moves by itself.
     */
    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /**
     * Episode 1002 has a neighbour on each side, so both prev and next are enabled. Track group 1
     * is the subtitle track, served as SubRip. The 03:00 end time is the length of the served MP3:
     * 5000 frames of 576 samples at 16 kHz make 180 s.
     */
    @Test
    public void playsAnEpisodeWithItsControlsAndGoesOnToTheNext() throws Exception {
        signIn();
        PlayerActivity a = play("1002").get();
        assertEquals("A Casa Azul", text(a, R.id.player_tvShow));
        assertEquals("T1 E2 - O Porão", text(a, R.id.player_episode));
        assertTrue(a.findViewById(R.id.player_prev).isEnabled() && a.findViewById(R.id.player_next).isEnabled());
        assertTrue(uri(a).endsWith("/1002-en.mp4"));
        assertEquals("application/x-subrip", exo(a).getCurrentTrackGroups().get(1).getFormat(0).sampleMimeType);
        run(1000);
        assertEquals("03:00", text(a, R.id.player_endTime));
        assertEquals(View.GONE, a.findViewById(R.id.player_controls).getVisibility());

        // tap() already runs 500 ms. The controls are visible 1.5 s after the tap and gone by 3 s,
        // so they hide on their own while the video plays.
        tap(a.findViewById(R.id.player_root));
        run(1000);
        assertEquals(View.VISIBLE, a.findViewById(R.id.player_controls).getVisibility());
        run(1500);
        assertEquals(View.GONE, a.findViewById(R.id.player_controls).getVisibility());
        a.findViewById(R.id.player_togglePlay).performClick();
        assertFalse(exo(a).getPlayWhenReady());
        a.findViewById(R.id.player_togglePlay).performClick();
        assertTrue(exo(a).getPlayWhenReady());
        // Paused again here, the controls are visible a second later even though they were fading.
        // Pausing brings them back and keeps them up.
        a.findViewById(R.id.player_togglePlay).performClick(); // paused again while the controls fade out
        run(1000);
        assertEquals(View.VISIBLE, a.findViewById(R.id.player_controls).getVisibility());
        a.findViewById(R.id.player_togglePlay).performClick();
        // The tap lands on the seekbar's centre, which is half of 180 s, so 90 s within the 2 s
        // tolerance.
        tap(a.findViewById(R.id.player_seekbar)); // its middle
        assertEquals(90_000, exo(a).getCurrentPosition(), 2000);

        // Menu item 1 flips auto_play. It starts true by default, so one pick stores false and the
        // second pick stores true again.
        menu(a, 1);
        assertFalse(prefs.getBoolean("auto_play", true));
        menu(a, 1);
        assertTrue(prefs.getBoolean("auto_play", false));

        // From about 90 s, 95 s of looper time runs past the 180 s end. With auto_play on, the
        // player moves to 1003. Because the user is signed in, 1002's bookmark is stored as
        // complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(95));
        await(() -> "T1 E3 - Cartas Antigas".equals(text(a, R.id.player_episode)) && exo(a).isPlaying() && uri(a).endsWith("/1003-en.mp4"));
        assertEquals(true, bookmark("1002").get("complete"));
        assertEquals("03:00", text(a, R.id.player_endTime));
        a.findViewById(R.id.player_prev).performClick();
        await(() -> "T1 E2 - O Porão".equals(text(a, R.id.player_episode)) && exo(a).isPlaying());
    }

    /**
     * auto_play is off, so at the end the player stays on 1002 in STATE_ENDED. The toggle then
     * starts the same URI again from the beginning, below 10 s, instead of moving on.
     */
    @Test
    public void replaysFromTheStartAfterTheEndWithoutAutoPlay() throws Exception {
        prefs.edit().putBoolean("auto_play", false).commit();
        PlayerActivity a = play("1002").get();
        tap(a.findViewById(R.id.player_seekbar));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(95));
        await(() -> exo(a).getPlaybackState() == Player.STATE_ENDED);
        a.findViewById(R.id.player_togglePlay).performClick();
        await(() -> exo(a).isPlaying() && exo(a).getCurrentPosition() < 10_000);
        assertTrue(uri(a).endsWith("/1002-en.mp4"));
    }

    /**
     * After 5 s of play the activity is recreated. The new instance must rebuild its player and
     * resume at 4 s or later, not at 0.
     */
    @Test
    public void keepsThePositionWhenTheScreenIsMadeAgain() throws Exception {
        ActivityController<PlayerActivity> player = play("1002");
        run(5000);
        player.recreate();
        await(() -> field(player.get(), "player") != null && exo(player.get()).isPlaying());
        assertTrue(exo(player.get()).getCurrentPosition() >= 4000);
    }

    /**
     * With Portuguese audio preferred, the pt file plays and there is only one track group, unlike
     * the two groups of the en case. Menu item 0 opens the language list, where entry 1 is
     * English. Picking it and confirming switches to the en file.
     */
    @Test
    public void playsThePreferredLanguageAndSwitchesIt() throws Exception {
        prefs.edit().putBoolean("prefer_portuguese_audio", true).commit();
        PlayerActivity a = play("1002").get();
        assertTrue(uri(a).endsWith("/1002-pt.mp4"));
        assertEquals(1, exo(a).getCurrentTrackGroups().length);

        menu(a, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Inglês", ((TextView) dialog.getListView().getAdapter().getView(1, null, null)).getText().toString());
        dialog.getListView().performItemClick(null, 1, 1);
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        await(() -> exo(a).isPlaying() && uri(a).endsWith("/1002-en.mp4"));
    }

    /**
     * A signed-out user only gets a toast asking for Facebook sign-in, and no dialog opens.
     */
    @Test
    public void reportAsksSignedOutUserToSignInAndSendsTheReasonOtherwise() throws Exception {
        PlayerActivity a = play("1002").get();
        menu(a, 2);
        assertEquals(a.getString(R.string.facebook_login_required), ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());

        signIn();
        // Each pass opens a new report dialog and picks a spinner position. run(100) lets the
        // selection listener act before the text is typed. The asserts show that reason 1 sends
        // its spinner label and ignores the typed text, while reason 4 sends the typed text.
        for (int reason : new int[] {1, 4}) {
            menu(a, 2);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((Spinner) dialog.findViewById(R.id.report_reason)).setSelection(reason);
            run(100);
            ((EditText) dialog.findViewById(R.id.report_otherReason)).setText("Sem som");
            dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        }
        await(() -> Backend.data().reports().size() == 2);
        assertEquals("Áudio fora de sincronia", Backend.data().reports().get(0).get("reason"));
        assertEquals("Sem som", Backend.data().reports().get(1).get("reason"));
    }

    /**
     * The catalog's bookmark for 1002 makes playback start near 120 s. After 5 s more, pause and
     * stop must save at least 125 s, still not complete.
     */
    @Test
    public void resumesFromTheBookmarkAndSavesThePositionOnStopAndBack() throws Exception {
        signIn();
        ActivityController<PlayerActivity> player = play("1002");
        assertEquals(120_000, exo(player.get()).getCurrentPosition(), 1000);
        run(5000);
        player.pause().stop();
        await(() -> ((Number) bookmark("1002").get("position")).intValue() >= 125_000);
        assertEquals(false, bookmark("1002").get("complete"));

        // After resuming, the toggle is clicked so that playback runs. The back press must then
        // save at least 130 s, which needs those 5 s to have played.
        player.start().resume();
        player.get().findViewById(R.id.player_togglePlay).performClick();
        run(5000);
        player.get().onBackPressed();
        await(() -> ((Number) bookmark("1002").get("position")).intValue() >= 130_000);
    }

    /**
     * The TestScheduler replaces RxJava's computation scheduler, so the 15-second timer moves only
     * with advanceTimeBy. At 14 s the count is unchanged, at 16 s it is one higher, and after 30 s
     * more it is still one higher, so the view is tracked once. Each run(1000) gives the request
     * time to reach the server.
     */
    @Test
    public void tracksTheViewOnceAfter15SecondsOfPlayback() throws Exception {
        TestScheduler ticks = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> ticks);
        signIn();
        int views = (Integer) Backend.data().show("1").get("viewCount");
        play("1002");
        ticks.advanceTimeBy(14, TimeUnit.SECONDS);
        run(1000);
        assertEquals(views, Backend.data().show("1").get("viewCount"));
        ticks.advanceTimeBy(2, TimeUnit.SECONDS);
        await(() -> Backend.data().show("1").get("viewCount").equals(views + 1));
        ticks.advanceTimeBy(30, TimeUnit.SECONDS);
        run(1000);
        assertEquals(views + 1, Backend.data().show("1").get("viewCount"));
    }

    /**
     * Episode 2001 is the first of show 2, so prev is disabled and next enabled. It plays in the
     * web view instead of ExoPlayer. The view is tracked only once the page reports it has
     * finished loading.
     */
    @Test
    public void playsTheListedHostsInAWebViewAndTracksTheViewWhenLoaded() throws Exception {
        signIn();
        int views = (Integer) Backend.data().show("2").get("viewCount");
        PlayerActivity a = play("2001").get();
        assertFalse(a.findViewById(R.id.player_prev).isEnabled());
        assertTrue(a.findViewById(R.id.player_next).isEnabled());
        assertEquals(View.VISIBLE, a.findViewById(R.id.player_webViewContainer).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.player_exoContainer).getVisibility());
        WebView web = a.findViewById(R.id.player_webView);
        assertEquals("https://videopress.com/embed/casa-de-papelao-1", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl()); // Robolectric loads no page
        await(() -> Backend.data().show("2").get("viewCount").equals(views + 1));
    }

    /**
     * The first video of 1001 is pointed at a file that the media host does not serve, so its
     * playback fails. The other two cases are an unknown id and an episode without videos.
     */
    @Test
    public void showsTheErrors() throws Exception {
        ((List<Map<String, Object>>) Backend.data().episode("1001").get("videos")).get(0).put("url", "https://app.media.example/missing.mp4");
        // Each case builds a new MainActivity and player. getLatestDialog() may still return the
        // previous case's dialog, so the wait also matches the message text and does not stop on
        // the old one.
        for (String[] c : new String[][] {{"9999", "Episódio não encontrado."}, {"1005", "Este episódio ainda não tem vídeos."}, {"1001", "Não foi possível reproduzir o vídeo."}}) {
            Activity main = Robolectric.buildActivity(MainActivity.class, launcher()).setup().get();
            PlayerActivity.Companion.start(main, c[0]);
            Robolectric.buildActivity(PlayerActivity.class, shadowOf(main).getNextStartedActivity()).setup();
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().equals(c[1]));
        }
    }

    // ---- helpers

    private void signIn() {
        // Gets a session token straight from the store's login, without going through HTTP, and
        // saves it under the key the app reads for the signed-in user.
        prefs.edit().putString("auth_token", Backend.data().login("fb-token-ana", null)).commit();
    }

    private static Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Opens the launcher, then the player as the details screen does; waits until the video plays. */
    private static ActivityController<PlayerActivity> play(String episodeId) throws Exception {
        // Companion.start only records the intent on the shadow of main. getNextStartedActivity()
        // hands that intent over so the player is built with exactly what the app would start.
        Activity main = Robolectric.buildActivity(MainActivity.class, launcher()).setup().get();
        PlayerActivity.Companion.start(main, episodeId);
        ActivityController<PlayerActivity> player = Robolectric.buildActivity(PlayerActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // The wait ends once the activity's player field is set. If that player's class name
        // starts with Exo, the inner ExoPlayer must also be playing; for any other player, such as
        // the web view one, being set is enough.
        await(() -> field(player.get(), "player") != null && (!field(player.get(), "player").getClass().getSimpleName().startsWith("Exo") || exo(player.get()).isPlaying()));
        return player;
    }

    /** The ExoPlayer that the activity plays with. */
    private static SimpleExoPlayer exo(Activity a) throws Exception {
        // This reflects twice: the activity's player field, then that object's own player field,
        // which is expected to be a SimpleExoPlayer. It fails with NoSuchFieldException or
        // ClassCastException otherwise.
        return (SimpleExoPlayer) field(field(a, "player"), "player");
    }

    private static String uri(Activity a) throws Exception {
        // Gives the URI of the media item now loaded, which the tests match by file name to tell
        // languages and episodes apart.
        return exo(a).getCurrentMediaItem().playbackProperties.uri.toString();
    }

    /**
     * getDeclaredField looks only at the runtime class itself. A field declared in a superclass
     * throws NoSuchFieldException.
     */
    private static Object field(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private static Map<String, Object> bookmark(String episodeId) {
        // Reads the bookmark that the store holds for user "1" on that episode, with no request to
        // the server.
        return Backend.data().bookmark(Backend.data().user("1"), episodeId);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A popup menu item, by position, as the user picks it. */
    private static void menu(Activity a, int position) {
        // The menu button opens a popup. Its content is either the ListView itself or a group
        // whose first child is the list. The 100 ms runs let the popup appear and the picked
        // item's handler run.
        a.findViewById(R.id.player_menu).performClick();
        run(100);
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView list = content instanceof ListView ? (ListView) content : (ListView) ((android.view.ViewGroup) content).getChildAt(0);
        list.performItemClick(null, position, position);
        run(100);
    }

    private static void tap(View view) {
        // A down and an up 50 ms apart at the view's centre, followed by 500 ms of run(). On the
        // seekbar the centre means half the duration.
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        run(500);
    }

    /** Lets the app run for that much time (ExoPlayer's thread follows Robolectric's clock). */
    private static void run(long millis) {
        // Time moves in 100 ms steps, each followed by a 5 ms real sleep so other threads can
        // catch up. A value that is not a multiple of 100 rounds up: 150 runs 200 ms.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
        }
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        // The deadline is 15 s of wall-clock time. Each pass advances the looper by 10 ms and
        // sleeps at least 5 ms, so one wait moves virtual time by roughly 30 s at most.
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting for the player");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            sleep();
        }
    }

    /**
     * Wraps the interruption in a RuntimeException so run() and await() need not declare
     * InterruptedException.
     */
    private static void sleep() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
