/*
 * Walks the sign-up flow using helpers inherited from SignUpTestCase to scan codes, tap, type and
 * read views on the sign-up host. The tests also read the host's fields programName,
 * serviceProviderId, secondaryUser and signUpRequest directly. Provider codes are split by "|"
 * into provider, program and, for SP02, a doctor whose name is then shown. The third test carries
 * one caregiver account from the scan, through the form, reminder and consent, to signing in and
 * opening the profile.
 */
package com.pelbetor.amcare365.signUp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelbetor.amcare365.AccountForms;
import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.myProfile.MyProfileActivity;
import com.pelbetor.amcare365.myProfile.MyProfileTest;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import model.SignUpRequest;

public class EnrolmentTest extends SignUpTestCase {
    /** A provider's code opens the enrolment with its program, name and doctor; a wrong one is refused. */
    @Test
    public void scannedCodeOpensEnrolmentOfItsProgram() {
        open();
        scan("SP01|POWER|D01");
        // SP01 is refused with POWER but accepted with SPARK in the next test, so a code must pair
        // the provider with a program it runs.
        assertEquals("This QR code is not valid. Please scan your provider's code.", popup());
        scan("SP02|POWER|D01");
        assertEquals("Orchard Bone Clinic", text(R.id.hcp_name));
        assertEquals("POWER Programme", text(R.id.program_name));
        assertEquals("Dr Lee Wei Ming", text(R.id.fragment_enrol_program_dname));
        assertEquals(View.VISIBLE, view(R.id.fragment_enrol_program_dname_ll).getVisibility());
        // The scanned "POWER" becomes the program name "SG POWER" kept on the host.
        assertEquals("SG POWER", activity.programName);
        assertEquals("SP02", activity.serviceProviderId);
    }

    /** The goal's hint, a typed goal (one decimal) or the preset enable Next; the rescan must be the same code. */
    @Test
    public void goalThenTheSameCodeAgain() {
        open();
        scan("SP01|SPARK");
        click(R.id.button);
        await(() -> text(R.id.predefined_target).equals("1.8 mmol/L"));
        // Next stays disabled until a goal is chosen, even with the preset target shown.
        assertFalse(view(R.id.button).isEnabled());
        click(R.id.hint);
        assertTrue(((TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getText()
                .toString().startsWith("Check with your treating doctor"));
        click(R.id.define_target_card);
        // Keys are appended one at a time as typing would; the field keeps one decimal, so "2",
        // ".", "1", "5" leaves "2.1".
        for (String key : new String[]{"2", ".", "1", "5"}) {
            ((EditText) view(R.id.define_target)).getText().append(key);
        }
        assertEquals("2.1", text(R.id.define_target));
        assertTrue(view(R.id.button).isEnabled());
        // Choosing the preset after typing a goal still leaves Next usable.
        click(R.id.predefined_target);
        click(R.id.button);
        // A different code on the rescan is refused with a toast, and only the same "SP01|SPARK"
        // moves on to mobile verification.
        scan("SP03|MYSPARK");
        assertEquals("Please scan the same QR code as earlier as verification and continue to sign up",
                ShadowToast.getTextOfLatestToast());
        scan("SP01|SPARK");
        assertEquals("Mobile Verification", text(R.id.title));
    }

    /**
     * The caregiver option stays on the host: basic info asks for the patient, who is the one signed up.
     * Signed in, the caregiver's profile shows Caregiver Information, their own name and mobile, and the patient.
     */
    @Test
    public void caregiverChoiceIsKeptOnTheHost() {
        open();
        scan("SP02|POWER|D01");
        click(R.id.button);
        click(R.id.frag_signup_account_caregiver);
        assertTrue(activity.secondaryUser);
        click(R.id.frag_signup_account_patient);
        // The last of the two choices sets the flag, so it flips each time.
        assertFalse(activity.secondaryUser);
        click(R.id.frag_signup_account_caregiver);
        click(R.id.frag_signup_account_next);
        verifyMobile("87654321");
        assertEquals(View.VISIBLE, view(R.id.fragment_basic_info_patient_ll).getVisibility());
        type(R.id.fullName, "Lim Siew Hua");
        // Both arguments count from zero: (4, 11) becomes day 12, month 5, and (0, 2) becomes
        // "3-Jan", stored as 3/1.
        pickBirthday(R.id.dob, 4, 11);
        ((Spinner) view(R.id.gender)).setSelection(2);
        type(R.id.fragment_basic_info_patient_name, "Lim Ah Seng");
        pickBirthday(R.id.fragment_basic_info_patient_dob, 0, 2);
        assertEquals("3-Jan", text(R.id.fragment_basic_info_patient_dob));
        type(R.id.userID, "siewhua2");
        type(R.id.password, "Bukit#2024");
        type(R.id.passwordConfirm, "Bukit#2024");
        click(R.id.button);
        // the patient's gender left on its placeholder holds the form
        assertEquals(View.VISIBLE, view(R.id.fragment_basic_info_patient_gender_error).getVisibility());
        ((Spinner) view(R.id.fragment_basic_info_patient_gender)).setSelection(1);
        click(R.id.button);
        view(R.id.frag_signup_remainder_submit);
        SignUpRequest request = activity.signUpRequest;
        // The patient fills the main fields and the caregiver the primary ones; the typed
        // "87654321" is stored as "6087654321" with its country code in front.
        assertEquals(List.of("Lim Ah Seng", "Male", "3/1", "Lim Siew Hua", "Female", "12/5", "6087654321"),
                List.of(request.fullName, request.gender, request.dobDay + "/" + request.dobMonth,
                        request.primaryFirstName, request.primaryGender,
                        request.primaryDobDay + "/" + request.primaryDobMonth, request.primaryMobileNumber));

        click(R.id.frag_signup_remainder_date);
        ((DatePickerDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(R.id.frag_signup_remainder_time);
        ((TimePickerDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(R.id.frag_signup_remainder_submit);
        consent("SG POWER");
        // Signing in with the new user id and password must reach home with the provider from the
        // scanned code.
        signInHome("siewhua2", "Bukit#2024", "Orchard Bone Clinic");
        MyProfileActivity profile = MyProfileTest.open();
        // The caregiver's profile shows their own name and mobile under Caregiver Information,
        // with the patient's name beside them.
        assertEquals(List.of("Caregiver Information", "Lim Siew Hua", "6087654321", "Lim Ah Seng"), List.of(
                AccountForms.text(profile, R.id.activity_my_profile_pc_title),
                AccountForms.text(profile, R.id.activity_my_profile_pc_name),
                AccountForms.text(profile, R.id.activity_my_profile_pc_mobile),
                AccountForms.text(profile, R.id.activity_my_profile_pat_name)));
    }
}
