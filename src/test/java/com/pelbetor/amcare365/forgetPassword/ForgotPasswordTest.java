package com.pelbetor.amcare365.forgetPassword;

import static android.os.Looper.getMainLooper;
import static com.pelbetor.amcare365.AccountForms.lastCode;
import static com.pelbetor.amcare365.AccountForms.pickDayMonth;
import static com.pelbetor.amcare365.AccountForms.popup;
import static com.pelbetor.amcare365.AccountForms.signsIn;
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
import com.pelbetor.amcare365.LoginActivity;
import com.pelbetor.amcare365.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ForgotPasswordTest extends AppTestCase {
    /** Finds alice by program, number and birthday, confirms the texted code and sets a new password, which then signs in. */
    @Test
    public void resetsPasswordAfterVerifyingTheTextedCode() {
        Activity lookup = openForgotPassword();
        identify(lookup, "91234567", 3, 14);
        // The code field appears only after a successful lookup; the log records the typed number
        // 91234567 behind the prefix 65 that the chosen country code adds.
        await(() -> lookup.findViewById(R.id.otpCode) != null && lastCode(backend, "6591234567") != null);
        // Once a code is sent, the main button turns into a disabled countdown starting at 180
        // seconds.
        assertEquals("Wait 180", text(lookup, R.id.button));
        assertFalse(lookup.findViewById(R.id.button).isEnabled());
        type(lookup, R.id.otpCode, lastCode(backend, "6591234567"));
        lookup.findViewById(R.id.button_2).performClick();
        // The right code finishes the lookup screen and starts the reset screen, whose intent is
        // then used to build it.
        await(lookup::isFinishing);

        Intent next = shadowOf(lookup).getNextStartedActivity();
        assertEquals(ForgetPasswordActivity.class.getName(), next.getComponent().getClassName());
        Activity reset = Robolectric.buildActivity(ForgetPasswordActivity.class, next).setup().get();
        type(reset, R.id.userID, "alice");
        type(reset, R.id.password, "Fresh#2025");
        type(reset, R.id.fragment_reset_password_confirm, "Fresh#2025");
        reset.findViewById(R.id.button).performClick();
        // Success replaces the form, so the password field disappears and the same button id then
        // closes the screen.
        await(() -> reset.findViewById(R.id.password) == null);
        reset.findViewById(R.id.button).performClick();
        assertTrue(reset.isFinishing());

        // After the reset, the old password is refused and the new one is accepted.
        assertFalse(signsIn("alice", "Alice#2024"));
        assertTrue(signsIn("alice", "Fresh#2025"));
    }

    /** A birthday that doesn't match is refused with the server's message; a wrong code too, and Resend texts a new one. */
    @Test
    public void refusesWrongBirthdayAndWrongCode() {
        Activity lookup = openForgotPassword();
        // Day 15 of month 3 does not match the seeded birthday (day 14), so the server refuses it
        // and no code field appears.
        identify(lookup, "91234567", 3, 15);
        await(() -> popup() != null);
        assertEquals("No account matches these details", popup());
        assertTrue(lookup.findViewById(R.id.otpCode) == null);
        ShadowDialog.getLatestDialog().dismiss();

        identify(lookup, "91234567", 3, 14);
        await(() -> lookup.findViewById(R.id.otpCode) != null && lastCode(backend, "6591234567") != null);
        String first = lastCode(backend, "6591234567");
        // The typed code is chosen so that it always differs from the texted one: 000000, or
        // 111111 when the texted code happens to be 000000.
        type(lookup, R.id.otpCode, first.equals("000000") ? "111111" : "000000");
        lookup.findViewById(R.id.button_2).performClick();
        await(() -> "Invalid code".equals(popup()));
        // A refused code clears the field and leaves the screen open.
        assertEquals("", text(lookup, R.id.otpCode));
        assertFalse(lookup.isFinishing());

        // idleFor advances the looper's clock past the 180-second countdown, so the button
        // switches to Resend.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(181));
        assertEquals("Resend", text(lookup, R.id.button));
        lookup.findViewById(R.id.button).performClick();
        await(() -> !lookup.findViewById(R.id.button).isEnabled());
        // The two log lines are the first code and the resent one.
        assertEquals(2, backend.log().stream().filter(line -> line.startsWith("SMS to 6591234567")).count());
    }

    /** A lost connection when the code is asked for, and an error answer to the code's check, each show a message. */
    @Test
    public void lostConnectionAndErrorAnswerAreShown() {
        Activity lookup = openForgotPassword();
        // cutOff drops the code request's connection, so the app gets a failure with no answer and
        // shows its connection message.
        cutOff("GET", "credential/otp");
        identify(lookup, "91234567", 3, 14);
        await(() -> "Please check your internet connection!".equals(popup()));
        ShadowDialog.getLatestDialog().dismiss();

        // Now the code check is answered with a 503, and the app shows the message that comes with
        // it.
        backend.on("POST", "credential/otp", exchange -> exchange.error(503, "Service unavailable"));
        type(lookup, R.id.otpCode, "123456");
        lookup.findViewById(R.id.button_2).performClick();
        await(() -> "Service unavailable".equals(popup()));
        assertFalse(lookup.isFinishing());
    }

    /** The reset form keeps the code's password rule and match check; the server resets only a verified account. */
    @Test
    public void resetFormRefusesWeakMismatchedAndUnverified() {
        // The reset screen is built directly with an empty token, so there is no verified number
        // for the server to match.
        Activity reset = Robolectric.buildActivity(ForgetPasswordActivity.class,
                new Intent().putExtra("token", "")).setup().get();
        shadowOf(getMainLooper()).idle();
        type(reset, R.id.userID, "alice");
        // This password fails the format rule, which is checked before any request and reported by
        // toast.
        type(reset, R.id.password, "weakpass1");
        type(reset, R.id.fragment_reset_password_confirm, "weakpass1");
        reset.findViewById(R.id.button).performClick();
        assertEquals("Password does not match the format", ShadowToast.getTextOfLatestToast());

        type(reset, R.id.password, "Fresh#2025");
        // A confirmation that differs gives the match toast, again without a request.
        type(reset, R.id.fragment_reset_password_confirm, "Fresh#2026");
        reset.findViewById(R.id.button).performClick();
        assertEquals("Passwords do not match", ShadowToast.getTextOfLatestToast());

        type(reset, R.id.fragment_reset_password_confirm, "Fresh#2025");
        reset.findViewById(R.id.button).performClick();
        await(() -> popup() != null);
        assertEquals("User ID does not match the verified mobile number", popup());
        // The refused reset leaves the stored password unchanged.
        assertEquals("Alice#2024", backend.store.account("alice").password);

        // an answer that comes after the screen is left finds nothing to update
        ActivityController<ForgetPasswordActivity> left = Robolectric.buildActivity(ForgetPasswordActivity.class,
                new Intent().putExtra("token", "")).setup();
        shadowOf(getMainLooper()).idle();
        // answerLater holds reset answers until the returned step runs, then lets them go as 503s.
        Runnable answer = answerLater("POST credential/password/reset");
        type(left.get(), R.id.userID, "alice");
        type(left.get(), R.id.password, "Fresh#2025");
        type(left.get(), R.id.fragment_reset_password_confirm, "Fresh#2025");
        left.get().findViewById(R.id.button).performClick();
        // The count is 2 because the earlier refused reset is logged too; reaching 2 means the
        // held request has arrived before the screen is destroyed.
        await(() -> backend.log().stream().filter("POST credential/password/reset"::equals).count() == 2);
        // The screen is destroyed before the held answer is released, so the answer arrives with
        // nothing to update; the test passes as long as nothing throws.
        left.pause().stop().destroy();
        answer.run();
    }

    static Activity openForgotPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forgot_password).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(MobileVerificationActivity.class, intent).setup().get();
        // The program spinner is awaited because it may only appear after the screen's first work
        // runs on the main looper.
        await(() -> activity.findViewById(R.id.fragment_registered_mobile_program) != null);
        return activity;
    }

    /** Fills the lookup form for a Singapore SPARK number and birthday, and submits it. */
    static void identify(Activity activity, String mobile, int month, int day) {
        ((Spinner) activity.findViewById(R.id.fragment_registered_mobile_program)).setSelection(1);
        ((Spinner) activity.findViewById(R.id.countryCode)).setSelection(1);
        type(activity, R.id.mobileNum, mobile);
        // pickDayMonth sets the pickers to zero-based values, for example month 3 as 2 and day 14
        // as 13.
        pickDayMonth(activity, R.id.dob, month, day);
        activity.findViewById(R.id.button).performClick();
    }
}
