/*
 * Runs the details screen with Backend answering its requests. A test may first sign a user in,
 * storing the token from Backend.data().login under auth_token. It then opens a show from Home's
 * popular row, acts on the like button, season spinner and episode rows, and checks both the
 * screen and what Backend recorded. Screen text is compared as one string from text, which joins
 * the visible texts of a view tree with '|', so one assertion covers both order and visibility.
 * Tests that stop Backend restart it in finally.
 */
package com.pelvenor.maxserie.ui.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelvenor.maxserie.AppTestRunner;
import com.pelvenor.maxserie.R;
import com.pelvenor.maxserie.ui.main.MainActivity;
import com.pelvenor.maxserie.ui.player.PlayerActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Backend;

@RunWith(AppTestRunner.class)
public class DetailsActivityTest {
    @Before
    public void setUp() {
        Backend.reset();
    }

    @Test
    public void showsTheShowFromHomeAndActsOnItsEpisodesAndLike() throws Exception {
        Map<String, Object> ana = signIn("fb-token-ana");
        DetailsActivity details = openFromHome("A Casa Azul");
        View episodes = details.findViewById(R.id.details_episodes);
        // Ana has already watched episode 1 and stopped episode 2 at two minutes, so those states
        // show under their titles. The header line lists name, year, genre, episode count, likes
        // and the unlike button in that order.
        AppTestRunner.waitFor(() -> text(episodes).contains("2. O Porão|Parou em 02:00|"));
        assertTrue(text(details.findViewById(R.id.details_name).getRootView())
                .contains("A Casa Azul|2016|Drama|5 episódios|42 curtidas|Descurtir|Uma família volta"));
        assertTrue(text(episodes).startsWith("1. Chegada|Assistido|"));

        ((Spinner) details.findViewById(R.id.details_seasons)).setSelection(1);
        // Selecting the second season reloads the list with its two episodes, the first with an
        // empty title. Reselecting the first season brings its episodes back.
        AppTestRunner.waitFor(() -> text(episodes).equals("1. |2. A Venda|"));
        ((Spinner) details.findViewById(R.id.details_seasons)).setSelection(0);
        AppTestRunner.waitFor(() -> text(episodes).contains("O Porão"));

        // Ana already likes the show, so the click unlikes it: the button turns to Curtir, the
        // count drops from 42 to 41, and Backend no longer records the like.
        details.findViewById(R.id.details_like).performClick();
        AppTestRunner.waitFor(() -> text(details.findViewById(R.id.details_like)).equals("Curtir|"));
        assertEquals("41 curtidas", ((TextView) details.findViewById(R.id.details_likeCount)).getText().toString());
        assertFalse(Backend.data().likes(ana, "1"));

        ((RecyclerView) episodes).getChildAt(1).performLongClick();
        AlertDialog actions = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 2 of the second episode's action list clears its progress. The line under O Porão
        // goes, and Backend keeps no bookmark for episode 1002.
        actions.getListView().performItemClick(null, 2, 2);
        AppTestRunner.waitFor(() -> text(episodes).contains("2. O Porão|3."));
        assertNull(Backend.data().bookmark(ana, "1002"));

        ((RecyclerView) episodes).getChildAt(0).performClick();
        // Tapping the first episode starts PlayerActivity with that episode's id, 1001.
        Intent player = shadowOf(details).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("1001", player.getStringExtra("com.pelvenor.maxserie.ui.player.episode_id"));
    }

    @Test
    public void likingAShowNotLikedYetLikesIt() throws Exception {
        Map<String, Object> bruno = signIn("fb-token-bruno");
        DetailsActivity details = openFromHome("Cidade Submersa");
        assertEquals("Curtir", ((TextView) details.findViewById(R.id.details_like)).getText().toString());

        details.findViewById(R.id.details_like).performClick();

        // Bruno has not liked show 8, so the click likes it: the button turns to Descurtir, the
        // count reads 22, and Backend records the like.
        AppTestRunner.waitFor(() -> text(details.findViewById(R.id.details_like)).equals("Descurtir|"));
        assertEquals("22 curtidas", ((TextView) details.findViewById(R.id.details_likeCount)).getText().toString());
        assertTrue(Backend.data().likes(bruno, "8"));
    }

    @Test
    public void markingAsWatchedWithThePreviousOnesRefetchesTheirBookmarks() throws Exception {
        signIn("fb-token-ana");
        DetailsActivity details = openFromHome("A Casa Azul");
        RecyclerView episodes = details.findViewById(R.id.details_episodes);
        AppTestRunner.waitFor(() -> text(episodes).contains("Cartas Antigas"));

        episodes.getChildAt(2).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);

        // Item 1 of the third episode's actions marks it and the earlier ones watched. The earlier
        // rows must be refetched, so episode 2's stopped position is replaced by Assistido too.
        AppTestRunner.waitFor(() -> text(episodes).equals("1. Chegada|Assistido|2. O Porão|Assistido|3. Cartas Antigas|Assistido|"));
    }

    @Test
    public void aSignedOutLikeTellsTheUserItFailed() throws Exception {
        // With nobody signed in, the like is rejected. A dialog shows the failed message and the
        // count stays at 42.
        DetailsActivity details = openFromHome("A Casa Azul");

        details.findViewById(R.id.details_like).performClick();

        assertEquals(details.getString(R.string.details_mutation_failed), awaitDialogMessage());
        assertEquals("42 curtidas", ((TextView) details.findViewById(R.id.details_likeCount)).getText().toString());
    }

    @Test
    public void aMutationThatCannotReachTheServerTellsTheUser() throws Exception {
        signIn("fb-token-ana");
        DetailsActivity details = openFromHome("A Casa Azul");
        // Stopping Backend after the screen has loaded makes the like request unreachable. That
        // must show the error message, which differs from the rejected one.
        Backend.stop();
        try {
            details.findViewById(R.id.details_like).performClick();

            assertEquals(details.getString(R.string.details_mutation_error), awaitDialogMessage());
        } finally {
            Backend.start();
        }
    }

    /**
     * Stores the token where the app reads it when it starts, so this must run before openFromHome
     * builds MainActivity. Returns Backend's user record for that token.
     */
    private static Map<String, Object> signIn(String facebookToken) {
        String token = Backend.data().login(facebookToken, null);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("auth_token", token).commit();
        return Backend.data().userOf(token);
    }

    // Starts the launcher, taps the show's poster in Home's popular row and starts the screen it asks for
    private static DetailsActivity openFromHome(String name) throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        RecyclerView row = main.findViewById(R.id.home_popular).findViewById(R.id.card_items);
        // Waits until the poster with that name is laid out, then clicks each child whose text
        // contains the name.
        AppTestRunner.waitFor(() -> text(row).contains(name));
        for (int i = 0; i < row.getChildCount(); i++) {
            if (text(row.getChildAt(i)).contains(name)) row.getChildAt(i).performClick();
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        // Once loaded, the name view shows exactly the name, which text renders as the name
        // followed by '|'.
        AppTestRunner.waitFor(() -> text(details.findViewById(R.id.details_name)).equals(name + "|"));
        return details;
    }

    private static String awaitDialogMessage() throws Exception {
        // The latest dialog may be null or one already dismissed, so the wait needs both checks
        // before the message is read.
        AppTestRunner.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    // The texts a view shows, each followed by '|'
    private static String text(View view) {
        StringBuilder texts = new StringBuilder();
        // Empty TextViews add nothing, and any child that is not VISIBLE is skipped together with
        // its subtree, while the view passed in is always read. For example, a row titled O Porão
        // whose progress text is hidden gives "2. O Porão|".
        if (view instanceof TextView && ((TextView) view).length() > 0) texts.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (((ViewGroup) view).getChildAt(i).getVisibility() == View.VISIBLE) texts.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
