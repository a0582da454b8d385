/*
 * Starts the local API server on ApiServer.DEFAULT_PORT, launches the app's launcher activity
 * under Robolectric and prints its visible view tree, with resource names and texts, to standard
 * output; print walks the tree depth first, indenting two spaces per level.
 */
package zj.health.patient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

/**
 * The README's start command (not a test): starts the API server stand-in on the port the app's
 * setting names, starts the manifest's launcher activity under Robolectric and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        Context context = RuntimeEnvironment.getApplication();
        // The launcher activity comes from the manifest through the package manager, so this
        // follows whichever activity the manifest names.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Waits for the requests the first screen sends, so the printout shows their results.
        TestSupport.idle();
        System.out.println("== " + launcher.getName());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = view.getClass().getSimpleName();
        // Only ids whose top byte is 0x7f, the package id Android gives an app's own resources,
        // get their entry name looked up; NO_ID (-1) and framework ids are left out.
        if (view.getId() > 0 && view.getId() >>> 24 == 0x7f) {
            line += " " + view.getResources().getResourceEntryName(view.getId());
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line += ": " + ((TextView) view).getText();
        }
        System.out.println(indent + line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
