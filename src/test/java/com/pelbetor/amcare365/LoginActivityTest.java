package com.pelbetor.amcare365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelbetor.amcare365.home.MainActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.FirebaseApp;

import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class LoginActivityTest extends AppTestCase {
    @Test
    public void signInStoresSessionAcknowledgesAndOpensHome() {
        // signInWith only taps the button; the answer is handled later on the main looper, hence
        // the awaits that follow.
        LoginActivity login = signInWith("alice", "Alice#2024");
        // The acknowledgement alert shows only once the sign-in answer is handled, so waiting for
        // it also makes the session keys checked below ready.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("CR-1001", prefs().getString("credentialID", null));
        assertEquals("Alice Tan", prefs().getString("contactName", null));
        assertEquals("SPARK", prefs().getString("programName", null));
        assertTrue(prefs().getBoolean("isLogin", false));
        assertEquals("alice", backend.store.accountFor(prefs().getString("accessToken", null)).userId);
        assertEquals("alice", backend.store.accountFor(prefs().getString("accessToken2", null)).userId);
        // Device registration and the program image come from separate requests after sign-in, so
        // they are awaited rather than asserted at once.
        await(() -> backend.log().contains("POST device") && !prefs().getString("programImage", "").isEmpty());

        // Pressing the acknowledgement's positive button stores the flag; only then does home
        // start and the sign-in screen finish.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> prefs().getBoolean("KEY_IS_SHOW_ACKNOWLEDGE_POPUP", false));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void storedSignInGoesStraightHome() {
        // signIn stores the session keys, including isLogin, before the activity exists, so setup
        // alone must start home.
        signIn("alice");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void updateDialogSoftLetsStoredSignInGoOnHardOnlyOpensTheStore() throws Exception {
        signIn("alice");
        // With the soft flag and a latest version the app treats as newer, no activity starts
        // until the dialog's negative button lets the stored sign-in go on.
        activate("android_soft_update", "9.9.9");
        LoginActivity soft = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNull(shadowOf(soft).getNextStartedActivity());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        await(() -> soft.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(soft).getNextStartedActivity().getComponent().getClassName());

        // The hard flag hides the negative button; the positive button opens the store URL set by
        // activate, starts nothing else and leaves the dialog showing.
        activate("android_hard_update", "9.9.9");
        LoginActivity hard = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(View.GONE, update.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // await with a condition that always holds idles the main looper once, running the work
        // the click posted.
        await(() -> true);
        Intent store = shadowOf(hard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("id=com.pelbetor.amcare365"));
        assertNull(shadowOf(hard).getNextStartedActivity());
        assertTrue(update.isShowing());

        // The same hard flag with latest version 1.3.8 no longer blocks, so the stored sign-in
        // goes straight home.
        activate("android_hard_update", "1.3.8");
        LoginActivity current = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(current).getNextStartedActivity().getComponent().getClassName());
    }

    /** Makes remote config name the latest version and ask for an update, as an activated fetch would. */
    private static void activate(String flag, String latestVersion) throws Exception {
        FirebaseRemoteConfig config = FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault();
        JSONObject values = new JSONObject().put(flag, "true").put("android_latest_version", latestVersion)
                .put("play_store_url", "https://play.google.com/store/apps/details?id=com.pelbetor.amcare365");
        // The container is written straight into the activated cache, skipping a fetch, with the
        // current time as its fetch time.
        config.activatedConfigsCache.put(new ConfigContainer(values, new Date(), new JSONArray(), new JSONObject()));
    }

    @Test
    public void wrongPasswordShowsServersMessageNoServerShowsConnectionMessage() {
        // A wrong password shows the server's own message and stores no session.
        signInWith("alice", "wrong");
        await(() -> popup() != null);
        assertEquals("The user ID or password is incorrect.", popup());
        assertFalse(prefs().getBoolean("isLogin", false));

        // ShadowRetrofitBuilder reads this property on each base URL, so the next sign-in goes to
        // port 1 on loopback, where the test expects the connection to fail and the app to show
        // its connection message.
        System.setProperty("backend.url", "http://127.0.0.1:1/");
        signInWith("alice", "Alice#2024");
        await(() -> "Please check your internet connection!".equals(popup()));
        assertFalse(prefs().getBoolean("isLogin", false));
    }

    @Test
    public void linksOpenForgotPasswordAndSignUpWithToken() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forgot_password).performClick();
        Intent forgot = shadowOf(login).getNextStartedActivity();
        login.findViewById(R.id.sign_up).performClick();
        // getNextStartedActivity hands back started intents in order, so the first call gives the
        // forgot-password intent and this one gives sign-up.
        Intent signUp = shadowOf(login).getNextStartedActivity();
        assertTrue(forgot.getComponent().getClassName().endsWith("forgetPassword.MobileVerificationActivity"));
        assertTrue(signUp.getComponent().getClassName().endsWith("signUp.SignUpActivity"));
        // Sign-up is started from the sign-in screen with an empty token extra.
        assertEquals("", signUp.getStringExtra("token"));
    }

    private static LoginActivity signInWith(String userId, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.userID)).setText(userId);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.button).performClick();
        return login;
    }

    /** The text of the latest showing PopUpDialogFragment, else null. */
    public static String popup() {
        // Unlike AccountForms.popup, it scans every shown dialog from newest to oldest, so a popup
        // still showing beneath a later dialog is found.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int k = shown.size() - 1; k >= 0; k--) {
            // Dismissed dialogs, and dialogs without the text view, are skipped; null comes back
            // when none matches.
            TextView text = shown.get(k).isShowing() ? shown.get(k).findViewById(R.id.text) : null;
            if (text != null) {
                return text.getText().toString();
            }
        }
        return null;
    }
}
