/*
 * Checks the profile screen as loaded from the test backend for the signed-in account. Its
 * details, masks and visible sections are read from the views. open builds the screen as the home
 * screen does, passing the kin-relationship choices, and waits until the user id field is filled,
 * which marks the details as loaded. Edits are made by typing and by driving the date dialogs.
 * They are sent with the save button and confirmed by calling open again, so the screen reloads
 * from the backend. The prefs flags containMySpark, containPOWER and roles are set before open,
 * because the sections checked depend on them.
 */
package com.pelbetor.amcare365.myProfile;

import static android.os.Looper.getMainLooper;
import static com.pelbetor.amcare365.AccountForms.pickDayMonth;
import static com.pelbetor.amcare365.AccountForms.popup;
import static com.pelbetor.amcare365.AccountForms.text;
import static com.pelbetor.amcare365.AccountForms.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelbetor.amcare365.AppTestCase;
import com.pelbetor.amcare365.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MyProfileTest extends AppTestCase {
    /** The signed-in user's details, masked NRIC and "dd-Mon" birthday; a saved address and picked birthday come back. */
    @Test
    public void showsProfileAndSavedChangesReload() {
        signIn("alice");
        MyProfileActivity profile = open();
        assertEquals("Alice Tan", text(profile, R.id.fullName));
        // Only the last four characters of the NRIC stay readable: alice's shows five asterisks
        // before "345A", and ben's below shows ten before "5678".
        assertEquals("*****345A", text(profile, R.id.nric));
        assertEquals("6591234567", text(profile, R.id.mobileNumber));
        // The loaded birthday is shown as day and short month with no year, while a freshly picked
        // date shows the full "dd-MM-yyyy" form until the next load.
        assertEquals("14-Mar", text(profile, R.id.dob));
        assertEquals("Female", selected(profile, R.id.gender));
        assertEquals("Spouse", selected(profile, R.id.kinRelationship));

        type(profile, R.id.address1, "1 New Street");
        profile.findViewById(R.id.dob).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so (1985, 5, 5) is 5 June, shown as "05-06-1985" now
        // and as "05-Jun" after the reload.
        picker.updateDate(1985, 5, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("05-06-1985", text(profile, R.id.dob));
        profile.findViewById(R.id.activity_my_profile_save).performClick();
        await(() -> "Profile updated successfully".equals(ShadowToast.getTextOfLatestToast()));

        MyProfileActivity again = open();
        assertEquals("1 New Street", text(again, R.id.address1));
        assertEquals("05-Jun", text(again, R.id.dob));

        TextView terminate = again.findViewById(R.id.activity_my_profile_terminate);
        ((Spanned) terminate.getText()).getSpans(0, terminate.length(), ClickableSpan.class)[0].onClick(terminate);
        shadowOf(getMainLooper()).idle();
        // Every shown dialog is searched, not just the latest, and the delete dialog is recognised
        // by its yes button.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.dialog_delete_account_yes) != null));
    }

    /** Save checks the email's form and that a named kin has a contact number, and sends nothing until they pass. */
    @Test
    public void saveRefusesInvalidEmailAndKinWithoutContact() {
        signIn("alice");
        MyProfileActivity profile = open();
        type(profile, R.id.email, "alice@");
        profile.findViewById(R.id.activity_my_profile_save).performClick();
        // The email error is set on the EditText itself, unlike the TextInputLayout errors on the
        // password screen.
        assertEquals("Email is invalid", ((EditText) profile.findViewById(R.id.email)).getError().toString());

        type(profile, R.id.email, "alice@example.org");
        // The kin relationship still says "Spouse", so clearing the contact makes a named kin with
        // no number.
        type(profile, R.id.kin_contact, "");
        profile.findViewById(R.id.activity_my_profile_save).performClick();
        assertEquals("Please enter kin contact number",
                ((EditText) profile.findViewById(R.id.kin_contact)).getError().toString());
        shadowOf(getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("alice@example.com", backend.store.account("alice").profile.get("email").getAsString());

        // a save that loses its connection says so
        type(profile, R.id.kin_contact, "6598765432");
        // Both checks pass now, so the save does reach the POST credential request, which is cut
        // off.
        cutOff("POST", "credential");
        profile.findViewById(R.id.activity_my_profile_save).performClick();
        await(() -> "Please check your internet connection!".equals(popup()));
    }

    /** MY Spark hides gender and address and saves the form without them; a patient's section title says so. */
    @Test
    public void mySparkSavesWithoutGenderAndAddress() {
        signIn("ben");
        prefs().edit().putBoolean("containMySpark", true).apply();
        MyProfileActivity profile = open();
        assertEquals(View.GONE, profile.findViewById(R.id.gender_ll).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.address_ll).getVisibility());
        // ben's NRIC is masked with ten asterisks before its last four characters.
        assertEquals("**********5678", text(profile, R.id.nric));
        assertEquals("Patient Information", text(profile, R.id.activity_my_profile_pc_title));
        type(profile, R.id.email, "ben.lim@example.com");
        profile.findViewById(R.id.activity_my_profile_save).performClick();
        await(() -> "Profile updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        // A fresh open reloads the profile, showing that the email saved even with the gender and
        // address sections hidden.
        assertEquals("ben.lim@example.com", text(open(), R.id.email));
    }

    /** For POWER a caregiver sees both people; the day-month picker writes each birthday into its field. */
    @Test
    public void powerCaregiverPicksBothBirthdays() {
        signIn("alice");
        backend.store.account("alice").profile.addProperty("caregiverName", "Tom Tan");
        // Birthday day and month are stored as numbers on the backend profile, and month 11 is
        // shown as "NOV", so months count from one here.
        backend.store.account("alice").profile.addProperty("caregiverBirthDay", 2);
        backend.store.account("alice").profile.addProperty("caregiverBirthMonth", 11);
        prefs().edit().putBoolean("containPOWER", true).putString("roles", "caregiver").apply();
        MyProfileActivity profile = open();
        // The caregiver name is awaited separately, as it is not assumed to be filled when the
        // user id is.
        await(() -> "Tom Tan".equals(text(profile, R.id.activity_my_profile_pc_name)));
        assertEquals("Alice Tan", text(profile, R.id.activity_my_profile_pat_name));
        assertEquals("2 - NOV", text(profile, R.id.activity_my_profile_pc_dob));
        assertEquals("14 - MAR", text(profile, R.id.activity_my_profile_pat_dob));

        // pickDayMonth takes the month counting from one, then the day: (7, 9) gives "9-Jul" and
        // (12, 25) gives "25-Dec", a different format from the loaded "2 - NOV".
        pickDayMonth(profile, R.id.activity_my_profile_pc_dob, 7, 9);
        assertEquals("9-Jul", text(profile, R.id.activity_my_profile_pc_dob));
        pickDayMonth(profile, R.id.activity_my_profile_pat_dob, 12, 25);
        assertEquals("25-Dec", text(profile, R.id.activity_my_profile_pat_dob));
    }

    /** The profile as the home screen opens it, once its details have loaded. */
    public static MyProfileActivity open() {
        // The first entry is the spinner's placeholder, and "Spouse" must be in this list for the
        // kin-relationship selection to show it.
        Intent intent = new Intent().putStringArrayListExtra("kinRelationshipList",
                new ArrayList<>(Arrays.asList("Select a relationship", "Spouse", "Parent", "Child")));
        MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class, intent).setup().get();
        // An empty user id means the details have not arrived yet, so callers always get a filled
        // screen.
        await(() -> !text(profile, R.id.userid).isEmpty());
        return profile;
    }

    static String selected(Activity activity, int id) {
        // Gives the spinner's current item as text, for comparing with labels such as "Female".
        return ((Spinner) activity.findViewById(id)).getSelectedItem().toString();
    }
}
