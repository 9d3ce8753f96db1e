/*
 * Checks the app's entry point under Robolectric: it asks the package manager for the manifest's
 * launcher intent, builds that activity through setup, and requires the application to be App, the
 * activity to be LoginActivity, and the user ID, password and sign-in button to be visible.
 */
package com.pelbetor.amcare365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LaunchTest extends AppTestCase {
    /** The manifest's launcher, started in the manifest's application, shows the sign-in form. */
    @Test
    public void launcherShowsSignInForm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is loaded from the resolved launcher name rather than named directly, so the
        // test follows whatever the manifest declares.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertTrue(activity instanceof LoginActivity);
        for (int id : new int[]{R.id.userID, R.id.password, R.id.button}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
    }
}
