/*
 * Checks the contact screen opened from the drawer. It first shows the first program's contact.
 * Switching the program spinner to its second entry replaces the phone, email and opening days.
 * Tapping the phone or the email starts a dial or mailto intent built from the text shown.
 */
package com.pelbetor.amcare365.home.ui.contactus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelbetor.amcare365.AppTestCase;
import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.home.MainActivity;
import com.pelbetor.amcare365.home.MainActivityTest;

import org.junit.Test;

public class ContactUsFragmentTest extends AppTestCase {
    @Test
    public void showsSelectedProgramsContactAndDialsOrMails() {
        signIn("ben");
        MainActivity main = home().get();
        MainActivityTest.openDrawerItem(main, R.id.nav_contactus);
        // The wait ends only when the first program's number is shown, so the spinner assertion
        // runs on a filled screen.
        await(() -> text(main, R.id.fragment_contactus_contact).equals("60312345678"));
        Spinner programs = main.findViewById(R.id.fragment_contactus_spinner);
        assertEquals("MY SPARK", programs.getSelectedItem());

        programs.setSelection(1);
        await(() -> text(main, R.id.fragment_contactus_contact).equals("6567654321"));
        assertEquals("power@support.example", text(main, R.id.fragment_contactus_email));
        assertEquals("Mon - Fri", text(main, R.id.fragment_contactus_day));
        main.findViewById(R.id.fragment_contactus_contact).performClick();
        // getNextStartedActivity consumes the intent it returns, so the email tap's intent is the
        // next one read below.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:6567654321", dial.getDataString());
        main.findViewById(R.id.fragment_contactus_email).performClick();
        assertEquals("mailto:power@support.example", shadowOf(main).getNextStartedActivity().getDataString());
    }

    private static String text(MainActivity main, int id) {
        // The cast and the lookup fail the test if the id is missing or is not a text view.
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
