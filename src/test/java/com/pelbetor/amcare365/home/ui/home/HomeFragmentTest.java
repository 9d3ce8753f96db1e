/*
 * Checks what the My Program home page shows for a plain-program user and for a POWER user, and
 * that a credential from another user is refused. Each test signs in and builds home, then calls
 * home(activity, tabs), which waits for the tab bar, asserts the tab count and returns the page's
 * root view. texts flattens every visible text below a view into one newline-separated string for
 * contains checks. dialogs does the same for each showing dialog and is also used by other test
 * classes. The preferences are checked against values the page is expected to store.
 */
package com.pelbetor.amcare365.home.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.pelbetor.amcare365.AppTestCase;
import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.home.MainActivity;
import com.pelbetor.amcare365.ldlc.LDLCResultsActivity;
import com.pelbetor.amcare365.signUp.SignUpActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class HomeFragmentTest extends AppTestCase {
    @Test
    public void plainProgramGivesProgramAndFaqTabs() {
        signIn("alice");
        MainActivity activity = home().get();
        // A plain program gives two tabs, and no appointments tab.
        View page = home(activity, 2);
        await(() -> texts(page).contains("SPARK"));
        assertTrue(texts(page).contains("Raffles Heart Centre"));
        // The info block and the progress bar are both expected to be hidden once loading has
        // finished.
        assertEquals(View.GONE, page.findViewById(R.id.fragment_my_program_info_ll).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.fragment_program_category_pb).getVisibility());
        assertEquals("EN-2001", prefs().getString("enrolmentID", null));
        // The default of true means false must have been written for this check to pass.
        assertFalse(prefs().getBoolean("containPOWER", true));
        // the add button opens the enrolment with the session's token
        page.findViewById(R.id.fragment_my_program_add).performClick();
        Intent enrol = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), enrol.getComponent().getClassName());
        // The extra must equal the stored access token, so the enrolment runs under the same
        // session.
        assertEquals(prefs().getString("accessToken", null), enrol.getStringExtra("token"));
    }

    @Test
    public void powerProgramAddsAppointmentTabAndHealthCare() {
        signIn("ben");
        MainActivity activity = home().get();
        // A POWER enrolment adds the appointments tab, which makes three.
        View page = home(activity, 3);
        // The snapshot is taken only once the card's contact number and a healthcare text are both
        // shown.
        await(() -> texts(page).contains("6567654321") && texts(page).contains("Walking"));
        String shown = texts(page);
        // Passing shown as the message prints the whole page text if the check fails.
        assertTrue(shown, shown.contains("MY SPARK") && shown.contains("Orchard Bone Clinic"));
        // the three latest topics and one tile per category
        assertTrue(shown, shown.contains("Preventing falls") && shown.contains("Calcium and vitamin D")
                && shown.contains("Bone health") && shown.contains("Exercise") && !shown.contains("Balance training"));
        // The POWER enrolment's id and provider are stored under keys of their own.
        assertEquals("EN-2003", prefs().getString("enrolmentPOWERID", null));
        assertEquals("Orchard Bone Clinic", prefs().getString("serviceProviderPOWER", null));
        // Both flags default to false, so each must have been written true.
        assertTrue(prefs().getBoolean("containPOWER", false) && prefs().getBoolean("containMySpark", false));
        // the POWER card's LDL-C link opens the results of that enrolment
        ViewGroup cards = page.findViewById(R.id.recyclerView);
        ArrayList<View> links = new ArrayList<>();
        // The link is found by its text inside the second card, at index 1.
        cards.getChildAt(1).findViewsWithText(links, "LDL-C results", View.FIND_VIEWS_WITH_TEXT);
        links.get(0).performClick();
        // Waiting with peek leaves the intent in place for getNextStartedActivity to read on the
        // next line.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LDLCResultsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Following the link replaces enrolmentID with the POWER enrolment.
        assertEquals("EN-2003", prefs().getString("enrolmentID", null));
        // programImage defaults to an empty string, so this check fails unless an image string was
        // stored.
        assertTrue(prefs().getString("programImage", "").startsWith("iVBOR"));
    }

    /** The POWER card shows the nearest upcoming appointment, whatever order they come in. */
    @Test
    public void programCardShowsTheNearestAppointment() {
        signIn("ben");
        // The appointments answer is replaced for this test: the later appointment is listed
        // first, so a card that took the first entry would show the wrong one, and 14:30 must
        // appear as 02:30 PM.
        backend.on("GET", "appointments", exchange -> exchange.json(200, List.of(
                Map.of("dateTime", "2031-05-02 09:00", "status", "Scheduled", "program", "SG POWER", "hospital", "Far Clinic"),
                Map.of("dateTime", "2031-04-01 14:30", "status", "Rescheduled", "program", "SG POWER",
                        "hospital", "Orchard Bone Clinic"))));
        View page = home(home().get(), 3);
        // The appointment block is awaited until it is visible, because its fields are filled only
        // when it is shown.
        await(() -> page.findViewById(R.id.fragment_my_program_app_ll).getVisibility() == View.VISIBLE);
        // Comparing whole lists checks all five fields at once and reports every mismatch
        // together.
        assertEquals(List.of("2031-04-01", "02:30 PM", "Rescheduled", "SG POWER", "Orchard Bone Clinic"),
                List.of(text(page, R.id.fragment_my_program_appointment_date), text(page, R.id.fragment_my_program_appointment_time),
                        text(page, R.id.fragment_my_program_appointment_status),
                        text(page, R.id.fragment_my_program_appointment_program),
                        text(page, R.id.fragment_my_program_appointment_hospital)));
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void anotherUsersCredentialIsRefusedWithTheServersMessage() {
        signIn("alice");
        prefs().edit().putString("credentialID", "CR-1002").apply();
        MainActivity activity = home().get();
        // The refusal is expected to show the server's own message in a dialog.
        await(() -> dialogs().contains("Not your credential"));
        // No tabs are built for a refused credential.
        assertEquals(0, ((TabLayout) activity.findViewById(R.id.tablayout)).getTabCount());
    }

    /** The texts of the dialogs on screen. */
    public static String dialogs() {
        StringBuilder out = new StringBuilder();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Closed dialogs can remain in the shown list, so only dialogs still showing add their
            // text.
            if (dialog.isShowing()) {
                out.append(texts(dialog.getWindow().getDecorView()));
            }
        }
        return out.toString();
    }

    /** Waits for the home tabs, checks their number and gives the My Program page. */
    static View home(MainActivity activity, int tabs) {
        TabLayout tabLayout = activity.findViewById(R.id.tablayout);
        // Waiting for any tab before asserting the exact count lets a wrong count fail at once
        // instead of timing out.
        await(() -> tabLayout.getTabCount() > 0);
        assertEquals(tabs, tabLayout.getTabCount());
        // The page root is reached through the add button, so the My Program view must already be
        // in the tree.
        return activity.findViewById(R.id.fragment_my_program_add).getRootView();
    }

    /** The texts shown under a view, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // A view that is not VISIBLE hides its whole subtree, including children that are marked
        // visible.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            // Each text is followed by a newline, so a row with texts A and B gives "A\nB\n".
            out.append(((TextView) view).getText()).append('\n');
        }
        // A view that is both a TextView and a ViewGroup adds its own text and then its children's
        // texts.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
