/*
 * Exercises appointment booking, rescheduling, attendance prompts and reminder settings on the
 * home screen's appointments tab. The booking, reminder and frequency screens are built from the
 * intents that home starts. Most tests begin with appointmentsTab and read both appointment lists
 * through lists and collect, which walk the view tree. The home controller is paused and resumed
 * after a change so its lists can be shown again. The book helper always books DAY, so booked rows
 * sort after the appointment a week ahead. dialogWith returns only a dialog that is still showing
 * and holds the given view, or null.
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
import android.widget.CheckBox;
import android.widget.PopupMenu;

import com.google.android.material.tabs.TabLayout;
import com.pelbetor.amcare365.AppTestCase;
import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.home.MainActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

public class AppointmentsTest extends AppTestCase {
    /**
     * Twenty days ahead keeps the booked date in the future and later than the appointment a week
     * ahead, which fixes the order the first test checks; the value is computed once, when the
     * class loads.
     */
    static final LocalDate DAY = LocalDate.now().plusDays(20);

    @Test
    public void bookedAppointmentIsListedUnderUpcoming() {
        ActivityController<MainActivity> home = appointmentsTab();
        home.get().findViewById(R.id.fragment_appointment_upcoming_add).performClick();
        // The booking screen is built from the intent the add button started, so it receives
        // whatever extras home put there.
        book(shadowOf(home.get()).getNextStartedActivity(), "2.15 PM");
        // Pausing and resuming home gives the tab a chance to show the new booking before the
        // await looks for its row.
        home.pause().resume();
        // Rows are matched on their text lines: the date, a Time label, then the time, so 2.15 PM
        // typed in the form is expected as 02:15 PM.
        await(() -> lists(home.get())[0].contains(DAY + "\nTime\n02:15 PM"));
        // nearest first: the seeded one in a week, then the new one
        String upcoming = lists(home.get())[0];
        // Comparing two indexes in one string checks the display order: the row seven days ahead
        // must come before the row twenty days ahead.
        assertTrue(upcoming.indexOf(LocalDate.now().plusDays(7).toString()) < upcoming.indexOf(DAY.toString()));
    }

    @Test
    public void rescheduledAppointmentMovesAndItsOldOneIsPrevious() {
        ActivityController<MainActivity> home = appointmentsTab();
        // the upcoming list first: the previous list's rows have the same button, which reschedules nothing
        await(() -> lists(home.get())[0].contains(LocalDate.now().plusDays(7).toString()));
        home.get().findViewById(R.id.cell_frag_appointment_upcoming_reschedule).performClick();
        Intent reschedule = shadowOf(home.get()).getNextStartedActivity();
        // The upcoming row clicked is the one seven days ahead, and the reschedule screen receives
        // its id as an extra.
        assertEquals("AP-2", reschedule.getStringExtra("reschedule_app_id"));
        book(reschedule, "9.00 AM");
        home.pause().resume();
        // Both lists are checked in one condition: the new time in the upcoming list, and the old
        // appointment marked Rescheduled in the previous list.
        await(() -> lists(home.get())[0].contains(DAY + "\nTime\n09:00 AM") && lists(home.get())[1].contains("Rescheduled"));
        // The old date must leave the upcoming list entirely, rather than only gain a second row
        // beside the new one.
        assertFalse(lists(home.get())[0].contains(LocalDate.now().plusDays(7).toString()));
    }

    @Test
    public void pastAppointmentIsUnderPrevious() {
        ActivityController<MainActivity> home = appointmentsTab();
        String past = LocalDate.now().minusDays(10).toString();
        // The appointment ten days back is expected in the previous list at 10:30 AM.
        await(() -> lists(home.get())[1].contains(past + "\nTime\n10:30 AM"));
        // The same date must not also be in the upcoming list.
        assertFalse(lists(home.get())[0].contains(past));
    }

    @Test
    public void bookingNeedsADateAheadOfToday() {
        signIn("ben");
        prefs().edit().putString("enrolmentPOWERID", "EN-2003").apply();
        AppointmentBook book = Robolectric.buildActivity(AppointmentBook.class).setup().get();
        // Only the time is typed, so the date check is expected to fail on the phone while the
        // time check passes.
        book.binding.timeInput.setText("10.00 AM");
        book.binding.confirmButton.performClick();
        assertEquals(View.VISIBLE, book.binding.dateError.getVisibility());
        assertEquals(View.GONE, book.binding.timeError.getVisibility());
        // The condition is already true, so this await only puts a pause between the click and the
        // log check.
        await(() -> true);
        // No schedule request may reach the backend while the date is missing.
        assertFalse(backend.log().contains("POST appointments/schedule"));

        // a date gone by is refused by the server, whose message is shown
        book.binding.dateInput.setText(LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
        book.binding.confirmButton.performClick();
        // The server's refusal text is searched for across every showing dialog, using the home
        // tests' dialogs helper.
        await(() -> HomeFragmentTest.dialogs().contains("The appointment must be in the future"));
    }

    @Test
    public void missedAppointmentOffersToRescheduleIt() {
        ActivityController<MainActivity> home = appointmentsTab();
        // The attendance prompt appears without a click, so the test only waits for a dialog that
        // holds its no button.
        await(() -> dialogWith(R.id.frag_appointment_attend_no) != null);
        dialogWith(R.id.frag_appointment_attend_no).findViewById(R.id.frag_appointment_attend_no).performClick();
        // Answering no is expected to lead to a second dialog that offers to reschedule the missed
        // appointment.
        await(() -> dialogWith(R.id.frag_appointment_attend_miss_yes) != null);
        dialogWith(R.id.frag_appointment_attend_miss_yes).findViewById(R.id.frag_appointment_attend_miss_yes).performClick();
        Intent reschedule = shadowOf(home.get()).getNextStartedActivity();
        assertEquals("AP-1", reschedule.getStringExtra("reschedule_app_id"));
        // The extra defaults to true here, so this check passes only if home put false into the
        // intent, not if the extra is absent.
        assertFalse(reschedule.getBooleanExtra("reschedule_cancel", true));
        home.pause().resume();
        // After the reload, the missed appointment shows in the previous list with a Missed
        // status.
        await(() -> lists(home.get())[1].contains("Missed"));
    }

    @Test
    public void reminderFrequencyIsSavedAndReloadedAndOneStaysTicked() {
        ActivityController<MainActivity> home = appointmentsTab();
        MainActivity activity = home.get();
        activity.findViewById(R.id.frag_appointment_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The menu item is passed straight to the popup's listener, because the shadow popup is
        // not tapped like a view.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_appointment_frag_freq));
        Intent open = shadowOf(activity).getNextStartedActivity();

        ViewGroup rows = frequencies(open);
        // frequencies has already asserted that the first option starts ticked, so this click
        // tries to untick the only ticked option.
        checkBox(rows, 0).performClick();
        // The option must stay ticked, so the screen is not left with no option chosen.
        assertTrue("the only ticked option stays", checkBox(rows, 0).isChecked());
        checkBox(rows, 1).performClick();
        // Ticking a second option is expected to send the setting, which shows up as a POST
        // reminders line in the backend log.
        await(() -> backend.log().contains("POST reminders"));
        // A second screen built from the same intent loads the saved setting again, so the
        // expected ticks prove the change was kept.
        ViewGroup reloaded = frequencies(open);
        assertTrue(checkBox(reloaded, 0).isChecked() && checkBox(reloaded, 1).isChecked() && !checkBox(reloaded, 2).isChecked());
    }

    @Test
    public void reminderMethodsShowThePushSetting() {
        signIn("ben");
        prefs().edit().putString("enrolmentPOWERID", "EN-2003").apply();
        AppointmentRemainder remainder = Robolectric.buildActivity(AppointmentRemainder.class).setup().get();
        // The switch is expected to be ticked once the reminder settings arrive, with the status
        // label reading On to match.
        await(() -> remainder.binding.reminderSwitch.isChecked());
        assertEquals("On", remainder.binding.pushStatus.getText().toString());
    }

    /** The frequency screen the intent opens, once its settings are loaded. */
    static ViewGroup frequencies(Intent open) {
        AppointmentRemainderFrequency screen = Robolectric.buildActivity(AppointmentRemainderFrequency.class, open).setup().get();
        // The boxes are read only after the progress bar is gone, so their state is the loaded
        // one.
        await(() -> screen.binding.progressBar.getVisibility() == View.GONE);
        assertTrue(checkBox(screen.binding.recyclerView, 0).isChecked());
        return screen.binding.recyclerView;
    }

    static CheckBox checkBox(ViewGroup rows, int row) {
        // Each row is taken to be a ViewGroup whose first child is the CheckBox; any other row
        // layout throws ClassCastException here.
        return (CheckBox) ((ViewGroup) rows.getChildAt(row)).getChildAt(0);
    }

    /** The showing dialog that holds the view, if any. */
    static Dialog dialogWith(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The dialogs Robolectric returns can include ones already closed, hence the isShowing
            // check.
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        // Callers await a non-null result before they use the dialog.
        return null;
    }

    /** ben's home screen on its appointments tab. */
    ActivityController<MainActivity> appointmentsTab() {
        signIn("ben");
        ActivityController<MainActivity> home = home();
        TabLayout tabs = home.get().findViewById(R.id.tablayout);
        // The tab count is awaited so the tabs exist before one of them is clicked.
        await(() -> tabs.getTabCount() == 3);
        tabs.getChildAt(1).performClick();
        return home;
    }

    /** Books DAY at the time on the booking screen the intent opens, and closes it from its dialog. */
    static void book(Intent intent, String time) {
        AppointmentBook book = Robolectric.buildActivity(AppointmentBook.class, intent).setup().get();
        // The date is typed in the dd-MM-yyyy pattern the form reads.
        book.binding.dateInput.setText(DAY.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
        book.binding.timeInput.setText(time);
        book.binding.confirmButton.performClick();
        // Until the finished dialog appears, the latest dialog may be null or a different one, so
        // both conditions are needed.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.frag_appointment_book_finished_ok) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.frag_appointment_book_finished_ok).performClick();
        // Tapping the dialog's OK must finish the booking screen.
        assertTrue(book.isFinishing());
    }

    /** The texts of the upcoming and the previous lists, the pages in their order. */
    static String[] lists(MainActivity home) {
        // Both lists share one view id, so the strings come in tree order: index 0 is the upcoming
        // list and index 1 the previous list.
        java.util.List<String> texts = new java.util.ArrayList<>();
        collect(home.getWindow().getDecorView(), texts);
        // The array is empty until a list view is in the tree, so indexing it is only safe after
        // the tab has been built.
        return texts.toArray(new String[0]);
    }

    static void collect(View view, java.util.List<String> texts) {
        // Descent stops at each list, whose visible text is collected as a whole by the home
        // tests' texts helper.
        if (view.getId() == R.id.fragment_appointment_upcoming_rv) {
            texts.add(HomeFragmentTest.texts(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
