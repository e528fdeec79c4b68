/*
 * Launches the app under Robolectric from the manifest's launcher intent and lets it run for a
 * settle time. It then prints the text of every shown TextView in the window, and in the latest
 * dialog if one is showing, indented by depth. start resolves the activity class from the launch
 * intent and waits through AppTestRunner.waitFor so background responses reach the main looper.
 * print then walks the view tree recursively.
 */
package com.pelvenor.maxserie;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start command (see README): Robolectric creates MaxSeriesApp, the launcher activity named by the
 * manifest is started against the backend stand-in, and the texts the screen shows are printed.
 */
@RunWith(AppTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> activityClass =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        final Activity activity = Robolectric.buildActivity(activityClass, launcher).setup().get();
        // The settle time comes from the maxserie.settle system property in milliseconds, 3000
        // when unset; -Dmaxserie.settle=5000 waits five seconds. Values above waitFor's 10-second
        // limit make the wait time out.
        long settle = System.currentTimeMillis() + Long.getLong("maxserie.settle", 3000L);
        AppTestRunner.waitFor(() -> System.currentTimeMillis() > settle);
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + ")");
        print(activity.getWindow().getDecorView(), "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView(), "");
        }
    }

    private static void print(View view, String indent) {
        // A hidden view is skipped together with its whole subtree, since isShown is false for
        // every view under a hidden parent.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out, and each level down adds two spaces of indent.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
