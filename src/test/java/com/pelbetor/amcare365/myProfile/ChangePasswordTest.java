/*
 * Tests the change-password screen through its three password fields and one button. fill types
 * all three and clicks, so each call is one submission, and error reads a field's TextInputLayout
 * error, returning null when none is set. The first test takes the success path from the profile
 * and checks that the stored session is cleared. It also checks that the profile closes once told
 * of the result and that the backend now takes only the new password. The second test runs the
 * form's own checks, then a refusal from the server, then a lost connection, all on one screen.
 */
package com.pelbetor.amcare365.myProfile;

import static android.os.Looper.getMainLooper;
import static com.pelbetor.amcare365.AccountForms.popup;
import static com.pelbetor.amcare365.AccountForms.signsIn;
import static com.pelbetor.amcare365.AccountForms.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.pelbetor.amcare365.AppTestCase;
import com.pelbetor.amcare365.R;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ChangePasswordTest extends AppTestCase {
    /** A changed password signs the user out and closes the profile with RESULT_OK; and the new password signs in. */
    @Test
    public void changedPasswordSignsOut() {
        signIn("alice");
        MyProfileActivity profile = MyProfileTest.open();
        ArrayList<View> found = new ArrayList<>();
        // The entry has no id to search by, so it is found by its visible text, and the first
        // match is clicked.
        profile.getWindow().getDecorView().findViewsWithText(found, "Change Password", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        Intent intent = shadowOf(profile).getNextStartedActivityForResult().intent;
        Activity change = open(intent);
        fill(change, "Alice#2024", "Fresh#2025", "Fresh#2025");
        // The toolbar going GONE is the sign that the success layout is shown, after which
        // R.id.button closes the screen.
        await(() -> change.findViewById(R.id.toolbar).getVisibility() == View.GONE);
        change.findViewById(R.id.button).performClick();
        assertTrue(change.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        // The defaults passed here (null and true) differ from the expected values, so a missing
        // key fails these checks instead of passing by accident.
        assertEquals("", prefs().getString("accessToken", null));
        assertEquals(false, prefs().getBoolean("isLogin", true));

        shadowOf(profile).receiveResult(intent, Activity.RESULT_OK, null);
        // The profile answers a RESULT_OK from the change screen by finishing with RESULT_OK
        // itself, passing the sign-out on to whatever opened it.
        assertTrue(profile.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
        // signsIn goes to the backend, so this proves the stored password changed and not just the
        // local session.
        assertFalse(signsIn("alice", "Alice#2024"));
        assertTrue(signsIn("alice", "Fresh#2025"));
    }

    /** Empty fields, a mismatch and a weak password are refused on the form; a wrong current password by the server. */
    @Test
    public void refusesBadEntriesAndWrongCurrentPassword() {
        signIn("alice");
        Activity change = open(new Intent());
        // With all three fields empty, both the current and the confirm field report "Field cannot
        // be empty".
        fill(change, "", "", "");
        assertEquals("Field cannot be empty", error(change, R.id.current_password_tl));
        assertEquals("Field cannot be empty", error(change, R.id.confirm_password_tl));
        fill(change, "Alice#2024", "Fresh#2025", "Fresh#2026");
        // A valid current password on the next submission clears that field's earlier error, so
        // error returns null rather than the old text.
        assertNull(error(change, R.id.current_password_tl));
        assertEquals("Passwords do not match", error(change, R.id.confirm_password_tl));
        // Letters alone, all lower-case, are refused on format, while "Fresh#2025" is accepted.
        fill(change, "Alice#2024", "freshpass", "freshpass");
        assertEquals("Password does not match the format", error(change, R.id.new_password_tl));

        fill(change, "Wrong#2024", "Fresh#2025", "Fresh#2025");
        await(() -> popup() != null);
        assertEquals("Current password is incorrect", popup());
        // The store still holds the old password, proving a refused current password changed
        // nothing, and the visible toolbar shows the success layout never appeared.
        assertEquals("Alice#2024", backend.store.account("alice").password);
        assertEquals(View.VISIBLE, change.findViewById(R.id.toolbar).getVisibility());

        ShadowDialog.getLatestDialog().dismiss();
        cutOff("POST", "credential/password");
        fill(change, "Alice#2024", "Fresh#2025", "Fresh#2025");
        await(() -> "Please check your internet connection!".equals(popup()));
    }

    /**
     * setup takes the activity through create, start and resume, and the looper is idled so posted
     * work finishes before the test types.
     */
    static Activity open(Intent intent) {
        Activity change = Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return change;
    }

    static void fill(Activity change, String current, String next, String confirm) {
        type(change, R.id.current_password, current);
        type(change, R.id.new_password, next);
        type(change, R.id.confirm_password, confirm);
        change.findViewById(R.id.button).performClick();
    }

    /**
     * Turns an unset error into null rather than a string, so assertNull can check that a field
     * was cleared.
     */
    static String error(Activity activity, int id) {
        CharSequence error = ((TextInputLayout) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }
}
