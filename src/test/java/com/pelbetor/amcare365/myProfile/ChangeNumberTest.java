/*
 * Drives the change-number screen in Robolectric against the test backend, using only its fields,
 * buttons and the popups it raises. The first test starts from the profile and builds the activity
 * the profile asked for. It then hands RESULT_OK back to the profile and waits for the new number
 * to appear there. The second test opens the screen on its own with an empty Intent and makes the
 * code request, the code check and the duplicate check fail one after another. Both call signIn
 * before any screen is built.
 */
package com.pelbetor.amcare365.myProfile;

import static android.os.Looper.getMainLooper;
import static com.pelbetor.amcare365.AccountForms.lastCode;
import static com.pelbetor.amcare365.AccountForms.popup;
import static com.pelbetor.amcare365.AccountForms.text;
import static com.pelbetor.amcare365.AccountForms.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import com.pelbetor.amcare365.AppTestCase;
import com.pelbetor.amcare365.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ChangeNumberTest extends AppTestCase {
    /** A registered number is refused; a new one is bound with the texted code and the profile reloads it. */
    @Test
    public void changesNumberWithTextedCodeAndProfileReloads() {
        signIn("alice");
        MyProfileActivity profile = MyProfileTest.open();
        profile.findViewById(R.id.change_num).performClick();
        // The request intent is kept because receiveResult later needs this same intent to match
        // the profile's pending startActivityForResult.
        Intent intent = shadowOf(profile).getNextStartedActivityForResult().intent;
        Activity change = Robolectric.buildActivity(ChangeNumberActivity.class, intent).setup().get();
        // Idling the main looper runs posted setup work, such as filling the country-code spinner,
        // before anything is typed.
        shadowOf(getMainLooper()).idle();

        type(change, R.id.mobileNum, "123456789");
        change.findViewById(R.id.confirm_button).performClick();
        await(() -> popup() != null);
        assertEquals("This mobile number is already registered", popup());
        ShadowDialog.getLatestDialog().dismiss();

        ((Spinner) change.findViewById(R.id.countryCode)).setSelection(1);
        type(change, R.id.mobileNum, "98887777");
        change.findViewById(R.id.confirm_button).performClick();
        // Both conditions are awaited because the countdown label is only checked once the resend
        // button is locked, and the texted code must exist before it is typed.
        await(() -> lastCode(backend, "6598887777") != null && !change.findViewById(R.id.resendButton).isEnabled());
        assertEquals("Wait 180", text(change, R.id.resendButton));
        type(change, R.id.otpCode, lastCode(backend, "6598887777"));
        change.findViewById(R.id.verifyOTP).performClick();
        // reset_text only exists once the success layout is shown, so its appearance marks the end
        // of the verify request.
        await(() -> change.findViewById(R.id.reset_text) != null);
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        change.findViewById(R.id.button).performClick();
        assertTrue(change.isFinishing());

        shadowOf(profile).receiveResult(intent, Activity.RESULT_OK, null);
        await(() -> "6598887777".equals(text(profile, R.id.mobileNumber)));
        assertFalse(profile.isFinishing());
    }

    /** A lost connection asking for the code, then error answers to the code's and the number's checks, each show a message. */
    @Test
    public void lostConnectionAndErrorAnswersAreShown() {
        signIn("alice");
        Activity change = Robolectric.buildActivity(ChangeNumberActivity.class, new Intent()).setup().get();
        shadowOf(getMainLooper()).idle();
        ((Spinner) change.findViewById(R.id.countryCode)).setSelection(1);
        type(change, R.id.mobileNum, "98887777");
        cutOff("GET", "credential/otp");
        change.findViewById(R.id.confirm_button).performClick();
        await(() -> "Please check your internet connection!".equals(popup()));
        // Confirm being enabled again after the failure means the user can retry without reopening
        // the screen.
        assertTrue(change.findViewById(R.id.confirm_button).isEnabled());
        ShadowDialog.getLatestDialog().dismiss();

        // Each backend.on call sets one method and path, so this error on the POST that checks the
        // code is separate from the cut-off GET; the popup is expected to show the error body word
        // for word.
        backend.on("POST", "credential/otp", exchange -> exchange.error(503, "Service unavailable"));
        type(change, R.id.otpCode, "123456");
        change.findViewById(R.id.verifyOTP).performClick();
        await(() -> "Service unavailable".equals(popup()));
        ShadowDialog.getLatestDialog().dismiss();

        backend.on("GET", "credential/duplicate", exchange -> exchange.error(503, "Number check unavailable"));
        // With the duplicate check answering 503, its message becomes the popup text and confirm
        // must stay usable.
        change.findViewById(R.id.confirm_button).performClick();
        await(() -> "Number check unavailable".equals(popup()));
        assertTrue(change.findViewById(R.id.confirm_button).isEnabled());
    }
}
