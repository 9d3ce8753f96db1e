package com.pelbetor.amcare365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.pelbetor.amcare365.home.MainActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class LoginActivityTest extends AppTestCase {
    @Test
    public void signInStoresSessionAcknowledgesAndOpensHome() {
        LoginActivity login = signInWith("alice", "Alice#2024");
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("CR-1001", prefs().getString("credentialID", null));
        assertEquals("Alice Tan", prefs().getString("contactName", null));
        assertEquals("SPARK", prefs().getString("programName", null));
        assertTrue(prefs().getBoolean("isLogin", false));
        assertEquals("alice", backend.store.accountFor(prefs().getString("accessToken", null)).userId);
        assertEquals("alice", backend.store.accountFor(prefs().getString("accessToken2", null)).userId);
        await(() -> backend.log().contains("POST device"));

        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> prefs().getBoolean("KEY_IS_SHOW_ACKNOWLEDGE_POPUP", false));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void storedSignInGoesStraightHome() {
        signIn("alice");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsServersMessage() {
        signInWith("alice", "wrong");
        await(() -> popup() != null);
        assertEquals("The user ID or password is incorrect.", popup());
        assertFalse(prefs().getBoolean("isLogin", false));
    }

    @Test
    public void linksOpenForgotPasswordAndSignUpWithToken() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forgot_password).performClick();
        Intent forgot = shadowOf(login).getNextStartedActivity();
        login.findViewById(R.id.sign_up).performClick();
        Intent signUp = shadowOf(login).getNextStartedActivity();
        assertTrue(forgot.getComponent().getClassName().endsWith("forgetPassword.MobileVerificationActivity"));
        assertTrue(signUp.getComponent().getClassName().endsWith("signUp.SignUpActivity"));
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
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int k = shown.size() - 1; k >= 0; k--) {
            TextView text = shown.get(k).isShowing() ? shown.get(k).findViewById(R.id.text) : null;
            if (text != null) {
                return text.getText().toString();
            }
        }
        return null;
    }
}
