/*
 * Checks the two ways the drawer's sign-out ends a session. One is a normal sign-out. In the
 * other, the stored token is rejected with an Unauthorized popup, and dismissing the popup does
 * the same cleanup. In both cases home finishes, the login screen is started, isLogin becomes
 * false and the session keys are left as empty strings. signOut builds home, opens the drawer item
 * and taps the dialog's logout button.
 */
package com.pelbetor.amcare365.home.ui.signout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.pelbetor.amcare365.AppTestCase;
import com.pelbetor.amcare365.LoginActivity;
import com.pelbetor.amcare365.LoginActivityTest;
import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.home.MainActivity;
import com.pelbetor.amcare365.home.MainActivityTest;

import org.junit.Test;

public class SignOutDialogTest extends AppTestCase {
    @Test
    public void signOutWipesSessionAndReturnsToLogin() {
        signIn("alice");
        MainActivity main = signOut();
        await(() -> main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The defaults of true and null mean these checks pass only when values were written:
        // false and empty strings, not removed keys.
        assertFalse(prefs().getBoolean("isLogin", true));
        assertEquals("", prefs().getString("accessToken2", null));
        assertEquals("", prefs().getString("credentialID", null));
    }

    @Test
    public void dismissedUnauthorizedPopupWipesSessionAndReturnsToLogin() {
        signIn("alice");
        // Replacing accessToken2 is what the test relies on to make the sign-out request come back
        // Unauthorized.
        prefs().edit().putString("accessToken2", "expired").apply();
        MainActivity main = signOut();
        await(() -> "Unauthorized".equals(LoginActivityTest.popup()));
        // The popup is found by its text view and dismissed rather than answered, which is the
        // path under test.
        MainActivityTest.dialogWith(R.id.text).dismiss();
        await(() -> main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(prefs().getBoolean("isLogin", true));
        assertEquals("", prefs().getString("accessToken", null));
    }

    private static MainActivity signOut() {
        MainActivity main = home().get();
        MainActivityTest.openDrawerItem(main, R.id.nav_signout);
        MainActivityTest.dialogWith(R.id.logout).findViewById(R.id.logout).performClick();
        return main;
    }
}
