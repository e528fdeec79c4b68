/*
 * Drives login and logout end to end, with the app running under AppTestRunner against Backend.
 * Facebook's login screen is never shown; instead, its result Intent is fed back into the
 * activity. Each test starts from reset Backend data and a logged-out AuthStatus, launches
 * MainActivity and often opens SettingsActivity from its menu. It then polls with waitFor until
 * the UI or the saved token reaches the expected state. facebookReturns builds the SDK's token
 * result by reflection, and launch, openSettings and dialogMessage are static helpers visible in
 * the package.
 */
package com.pelvenor.maxserie.ui;

import static com.pelvenor.maxserie.AppTestRunner.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.pelvenor.maxserie.AppTestRunner;
import com.pelvenor.maxserie.R;
import com.pelvenor.maxserie.api.UserPrefs;
import com.pelvenor.maxserie.ui.common.AuthStatus;
import com.pelvenor.maxserie.ui.main.MainActivity;
import com.pelvenor.maxserie.ui.settings.SettingsActivity;
import com.pelvenor.maxserie.ui.settings.SettingsFragment;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Backend;

/** Facebook login and logout, from Home's login card and the settings screen's account entry. */
@RunWith(AppTestRunner.class)
public class AccountTest {
    /**
     * Uses the same default shared preferences that ApiModule hands to UserPrefs, so tokens set
     * here are the ones the app reads.
     */
    private final UserPrefs prefs = new UserPrefs(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));

    @Before
    public void setUp() {
        // AppTestRunner starts Backend once for the whole run, so reset gives each test the same
        // starting data.
        Backend.reset();
        AuthStatus.getEvents().setValue(AuthStatus.LoggedOut.INSTANCE); // app-wide state, kept between tests in one JVM
    }

    @Test
    public void loginFromHomeHidesTheCardAndNamesTheUserInSettings() throws Exception {
        MainActivity main = launch();
        // The token goes to Backend through the app's login. The session the app saves in prefs is
        // then looked up in Backend's data.
        facebookReturns(main, () -> main.findViewById(R.id.home_login).performClick(), "fb-token-ana");
        waitFor(() -> main.findViewById(R.id.home_facebookLogin).getVisibility() == View.GONE);
        assertEquals("Ana Souza", Backend.data().userOf(prefs.getAuthToken()).get("name"));
        assertEquals("Conectado como Ana Souza", openSettings(main).findPreference("account").getTitle().toString());
    }

    @Test
    public void logoutFromSettingsSignsOut() throws Exception {
        // Logging in directly on Backend creates a session without the UI, so the test starts
        // already signed in.
        String session = Backend.data().login("fb-token-ana", null);
        prefs.setAuthToken(session);
        MainActivity main = launch();
        Preference account = openSettings(main).findPreference("account");
        // Waits for both the settings title and the hidden login card on Home, so the logout
        // starts only after the app has loaded the account.
        waitFor(() -> account.getTitle().toString().equals("Conectado como Ana Souza")
                && main.findViewById(R.id.home_facebookLogin).getVisibility() == View.GONE);
        account.performClick();
        waitFor(() -> account.getTitle().toString().equals("Entrar com o Facebook"));
        // After logout, prefs hold an empty string rather than null, and the session no longer
        // maps to a user on Backend.
        assertEquals("", prefs.getAuthToken());
        assertNull(Backend.data().userOf(session));
        assertEquals(View.VISIBLE, main.findViewById(R.id.home_facebookLogin).getVisibility());
    }

    @Test
    public void loginTheBackendRefusesShowsTheError() throws Exception {
        SettingsFragment settings = openSettings(launch());
        Preference account = settings.findPreference("account");
        // The blank token makes the login fail, so no token is saved and the title stays as logged
        // out.
        facebookReturns(settings.getActivity(), account::performClick, " ");
        waitFor(() -> "Não foi possível entrar com o Facebook.".equals(dialogMessage()));
        assertEquals("", prefs.getAuthToken());
        assertEquals("Entrar com o Facebook", account.getTitle().toString());
    }

    @Test
    public void logoutTheBackendRefusesShowsTheErrorAndKeepsTheUser() throws Exception {
        String session = Backend.data().login("fb-token-ana", null);
        prefs.setAuthToken(session);
        Preference account = openSettings(launch()).findPreference("account");
        waitFor(() -> account.getTitle().toString().equals("Conectado como Ana Souza"));
        // Ending the session on Backend first makes the app's logout call fail, so the saved token
        // and the title must stay unchanged.
        Backend.data().logout(session);
        account.performClick();
        waitFor(() -> "Não foi possível sair da sua conta.".equals(dialogMessage()));
        assertEquals(session, prefs.getAuthToken());
        assertEquals("Conectado como Ana Souza", account.getTitle().toString());
    }

    @Test
    public void savedTokenStaysWhenTheBackendCannotBeReached() throws Exception {
        String session = Backend.data().login("fb-token-ana", null);
        prefs.setAuthToken(session);
        // Stopping Backend makes the app's calls fail to connect; the finally block restarts it
        // for the tests that follow in this JVM.
        Backend.stop();
        try {
            launch();
            waitFor(() -> dialogMessage() != null);
            // The sleep and one more pass of the main looper let any late failure handling run
            // before the token is checked.
            Thread.sleep(500);
            waitFor(() -> true);
            assertEquals(session, prefs.getAuthToken());
        } finally {
            Backend.start();
        }
    }

    @Test
    public void closingSettingsWhileSigningOutCancelsTheCall() throws Exception {
        List<Throwable> undelivered = new ArrayList<>();
        prefs.setAuthToken(Backend.data().login("fb-token-ana", null));
        MainActivity main = launch();
        shadowOf(main).clickMenuItem(R.id.action_settings);
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        Preference account = ((SettingsFragment) settings.get().getSupportFragmentManager().findFragmentById(R.id.settings_content)).findPreference("account");
        waitFor(() -> account.getTitle().toString().equals("Conectado como Ana Souza"));
        // Errors that RxJava cannot deliver to a disposed subscriber go to this handler. An empty
        // list shows that the logout call ended with the activity without raising such an error.
        RxJavaPlugins.setErrorHandler(undelivered::add);
        Backend.stop();
        try {
            account.performClick();
            // Destroys settings right after the tap, while the call to the stopped Backend is
            // still pending.
            settings.pause().stop().destroy();
            Thread.sleep(500);
            assertEquals(Collections.emptyList(), undelivered);
        } finally {
            RxJavaPlugins.reset();
            Backend.start();
        }
    }

    @Test
    public void savedTokenTheBackendNoLongerAcceptsIsCleared() throws Exception {
        prefs.setAuthToken("ended-session");
        MainActivity main = launch();
        // The app clears a token that Backend does not know; waitFor polls until prefs hold an
        // empty string.
        waitFor(() -> prefs.getAuthToken().isEmpty());
        assertEquals(View.VISIBLE, main.findViewById(R.id.home_facebookLogin).getVisibility());
    }

    /**
     * Uses the manifest's launch intent, so the activity starts the way it would from the
     * launcher.
     */
    static MainActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    static SettingsFragment openSettings(MainActivity main) {
        shadowOf(main).clickMenuItem(R.id.action_settings);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        return (SettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settings_content);
    }

    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog is showing; otherwise the text of the standard message view.
        return dialog != null && dialog.isShowing() ? ((TextView) dialog.findViewById(android.R.id.message)).getText().toString() : null;
    }

    /** Taps a login control; Facebook's login screen (which can't be reached here) answers with an access token. */
    private static void facebookReturns(Activity activity, Runnable tap, String fbToken) throws Exception {
        tap.run();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("Facebook's login screen was not started", started);
        // Reads the login request that the SDK packed into the started intent under its own extra
        // keys. createTokenResult is then called by reflection with setAccessible.
        Parcelable request = started.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        tokenResult.setAccessible(true);
        // Builds an access token for the SDK's application id and user id 10001 with only
        // public_profile granted; the trailing nulls leave the other constructor arguments unset.
        AccessToken token = new AccessToken(fbToken, FacebookSdk.getApplicationId(), "10001",
                Collections.singleton("public_profile"), null, null, null, null, null);
        // Delivering RESULT_OK with this result extra hands the token to the app as if the login
        // screen had returned it.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) tokenResult.invoke(null, request, token)));
    }
}
