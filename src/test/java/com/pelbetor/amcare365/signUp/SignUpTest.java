/*
 * Drives sign-up end to end through the SignUpTestCase helpers: every test opens the activity,
 * scans a provider code, then clicks and types through the screens. Results are checked on screen
 * (popups, field errors, toasts, the finishing activity) and in the backend store, whose newest
 * enrolment enrolled() returns. addSpark runs the SPARK steps of scan, goal choice and rescan, and
 * two tests share it. Error paths come from backend.on overrides or cutOff.
 */
package com.pelbetor.amcare365.signUp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;
import com.pelbetor.amcare365.AccountForms;
import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.myProfile.MyProfileActivity;
import com.pelbetor.amcare365.myProfile.MyProfileTest;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

public class SignUpTest extends SignUpTestCase {
    /** From a provider's code to done: the new account holds the form, the goal and the provider; home and profile show them. */
    @Test
    public void fullSignUpThenSignIn() {
        addSpark();
        verifyMobile("87654321");
        // verifyMobile waits for the code texted to "60" plus the typed digits, and basic info
        // then shows that same prefixed number.
        assertEquals("6087654321", text(R.id.mobileNumber));
        type(R.id.fullName, "Chen Mei Ling");
        type(R.id.nric, "S1234567A");
        // pickBirthday counts both values from 0, so month 4 is May and day 11 is the 12th, which
        // gives "12-May".
        pickBirthday(R.id.dob, 4, 11);
        assertEquals("12-May", text(R.id.dob));
        ((Spinner) view(R.id.gender)).setSelection(2);
        type(R.id.address1, "1 Harbour Road");
        type(R.id.email, "meiling@mail.example");
        type(R.id.userID, "meiling1");
        type(R.id.password, "Harbour#88");
        // The confirmation differs by one character on purpose, so the first submit is refused
        // with the mismatch error.
        type(R.id.passwordConfirm, "Harbour#89");
        click(R.id.button);
        assertEquals("Passwords do not match",
                ((TextInputLayout) view(R.id.fragment_basic_info_password_confirm_error)).getError());
        type(R.id.passwordConfirm, "Harbour#88");
        click(R.id.button);
        click(R.id.tnc);
        // The terms open in a dialog, so the WebView is found by searching the dialog's decor view
        // rather than the activity.
        assertEquals("https://notify.example/pcbnotification/tnc.en.html", shadowOf(webView(dialog().getWindow()
                .getDecorView())).getLastLoadedUrl());
        // The terms dialog must be closed before the consent screen can be driven, because
        // dialog() returns the latest dialog that is showing.
        dialog().dismiss();
        consent("SPARK");
        Store.Enrolment enrolment = enrolled();
        // The goal stored is the predefined target that addSpark clicked.
        assertEquals(List.of("meiling1", "SPARK", "SP01", "1.8 mmol/L"),
                List.of(enrolment.userId, enrolment.programName, enrolment.serviceProviderId, enrolment.ldlcGoal));
        click(R.id.button);
        assertTrue(activity.isFinishing());

        // Signing in with the new credentials proves the account exists, and home must show the
        // provider's name.
        signInHome("meiling1", "Harbour#88", "Raffles Heart Centre");
        MyProfileActivity profile = MyProfileTest.open();
        assertEquals(List.of("Chen Mei Ling", "12-May", "1 Harbour Road"), List.of(AccountForms.text(profile, R.id.fullName),
                AccountForms.text(profile, R.id.dob), AccountForms.text(profile, R.id.address1)));
    }

    /** A registered number is refused with the server's message; a wrong code is refused and cleared. */
    @Test
    public void registeredNumberAndWrongCodeAreRefused() {
        open();
        scan("SP03|MYSPARK");
        click(R.id.button);
        type(R.id.mobileNum, "123456789");
        click(R.id.confirm_button);
        assertEquals("This mobile number is already registered. Please sign in instead.", popup());
        // After the refusal the confirm button is enabled again, so another number can be sent.
        assertTrue(view(R.id.confirm_button).isEnabled());
        dialog().dismiss();
        type(R.id.mobileNum, "87654321");
        click(R.id.confirm_button);
        String code = sentCode("6087654321");
        // Changing only the first digit makes the code wrong while keeping its length: "482913"
        // becomes "982913", and "912345" becomes "012345".
        type(R.id.otpCode, (code.charAt(0) == '9' ? "0" : "9") + code.substring(1));
        click(R.id.verifyOTP);
        assertEquals("The verification code is wrong. Please try again.", popup());
        // The wrong code is cleared, and the title shows the step did not advance.
        assertEquals("", text(R.id.otpCode));
        assertEquals("Mobile Verification", text(R.id.title));
    }

    /** The power program's reminder needs a date and a time; the choices go with the enrolment. */
    @Test
    public void reminderChoicesGoWithTheEnrolment() {
        open();
        scan("SP02|POWER|D01");
        click(R.id.button);
        click(R.id.frag_signup_account_next);
        verifyMobile("87654321");
        type(R.id.fullName, "Tan Ah Kow");
        pickBirthday(R.id.dob, 4, 11);
        ((Spinner) view(R.id.gender)).setSelection(1);
        type(R.id.userID, "ahkow7");
        type(R.id.password, "Orchard#77");
        type(R.id.passwordConfirm, "Orchard#77");
        click(R.id.button);
        // Submitting with no date shows the date error first; the time error appears only once a
        // date is set.
        click(R.id.frag_signup_remainder_submit);
        assertEquals(View.VISIBLE, view(R.id.frag_signup_remainder_date_error).getVisibility());
        click(R.id.frag_signup_remainder_date);
        DatePickerDialog date = (DatePickerDialog) dialog();
        // Next year keeps the date in the future. Month 2 counts from 0, so this is March 9,
        // stored as year + "-03-09".
        date.updateDate(Calendar.getInstance().get(Calendar.YEAR) + 1, 2, 9);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(R.id.frag_signup_remainder_submit);
        assertEquals(View.VISIBLE, view(R.id.frag_signup_remainder_time_error).getVisibility());
        click(R.id.frag_signup_remainder_time);
        TimePickerDialog time = (TimePickerDialog) dialog();
        time.updateTime(14, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(R.id.frag_signup_remainder_switch);
        assertEquals("ON", text(R.id.frag_signup_remainder_switch_state));
        ((ViewGroup) ((ViewGroup) view(R.id.frag_signup_remainder_rv)).getChildAt(1)).getChildAt(0).performClick();
        click(R.id.frag_signup_remainder_submit);
        consent("SG POWER");
        Store.Enrolment enrolment = enrolled();
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1);
        assertEquals(List.of("D01", year + "-03-09", "14:05", "true", "[7 days]"), List.of(enrolment.doctorId,
                enrolment.appointmentDate, enrolment.appointmentTime, "" + enrolment.reminderEnabled,
                "" + enrolment.reminders));
    }

    /** A signed-in user adds a program once: after the goal and the rescan, consent (both boxes) enrols the account. */
    @Test
    public void signedInUserAddsAProgramOnce() {
        signIn("ben");
        addSpark();
        // Waits for the terms text to load before clicking, so the toast comes from the unticked
        // boxes rather than an empty screen.
        await(() -> text(R.id.consentAgreement).length() > 0);
        click(R.id.button);
        assertEquals("Please accept all the terms and conditions before continuing", ShadowToast.getTextOfLatestToast());
        consent("SPARK");
        Store.Enrolment enrolment = enrolled();
        assertEquals(List.of("ben", "SPARK", "SP01", "1.8 mmol/L"),
                List.of(enrolment.userId, enrolment.programName, enrolment.serviceProviderId, enrolment.ldlcGoal));
        // Adding SPARK again runs the same flow, and the backend refuses it as a duplicate.
        addSpark();
        agree("SPARK");
        assertEquals("You are already enrolled in SPARK", popup());
        dialog().dismiss();
        // After cutOff on the renew call, the same flow ends in the connection message.
        cutOff("POST", "enrolment/renew");
        addSpark();
        agree("SPARK");
        assertEquals("Please check your internet connection!", popup());
    }

    /** An error answer to the code's check, and then to the number's check, shows its message; the number can be sent again. */
    @Test
    public void errorAnswersToTheChecksAreShown() {
        open();
        scan("SP03|MYSPARK");
        click(R.id.button);
        // The 503 body text is what the popup shows.
        backend.on("POST", "signup/otp", exchange -> exchange.error(503, "Service unavailable"));
        verifyMobile("87654321");
        assertEquals("Service unavailable", popup());
        dialog().dismiss();
        backend.on("GET", "signup/duplicate", exchange -> exchange.error(503, "Service unavailable"));
        // Confirming the number again sends it afresh; this time the duplicate check fails.
        click(R.id.confirm_button);
        assertEquals("Service unavailable", popup());
        assertTrue(view(R.id.confirm_button).isEnabled());
    }

    /** The enrolment made last. */
    Store.Enrolment enrolled() {
        // The store appends enrolments, so the last index holds the one made most recently.
        return backend.store.enrolments.get(backend.store.enrolments.size() - 1);
    }

    void addSpark() {
        open();
        scan("SP01|SPARK");
        click(R.id.button);
        // Waits until the goal screen shows the predefined target, because clicking an empty
        // target would pick nothing.
        await(() -> text(R.id.predefined_target).equals("1.8 mmol/L"));
        click(R.id.predefined_target);
        click(R.id.button);
        // The same code is scanned a second time after the goal is chosen.
        scan("SP01|SPARK");
    }

    static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        // Depth-first in child order: the instanceof test in the condition skips the loop for
        // views that are not groups, and the first WebView found wins. The method returns null
        // when there is none.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
