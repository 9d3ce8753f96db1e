/*
 * Robolectric tests of NotificationActivity for alice, checking both the screen and the user's
 * records in the test backend. Tapping a notification marks it read. Turning notifications off
 * asks first, then saves the choice so that a reopened page shows it.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbetor.amcare365.AppTestCase;
import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.notification.NotificationActivity;

import backend.RecordsRoutes;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class NotificationTest extends AppTestCase {
    private NotificationActivity open() {
        signIn("alice");
        return Robolectric.buildActivity(NotificationActivity.class).setup().get();
    }

    private RecordsRoutes.User alice() {
        return backend.store.records.users.get("alice");
    }

    /** The list shows the user's notifications; a tap marks one read on the server and on screen. */
    @Test
    public void listShowsNotificationsAndTapMarksRead() {
        NotificationActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getChildCount() == 2);
        View first = list.getChildAt(0);
        assertEquals("Time for your LDL-C test", ((TextView) first.findViewById(R.id.notification_title)).getText().toString());
        // ListItem.getTimestamp reformats the sent time from yyyy-MM-dd HH:mm:ss into this
        // dd-MM-yyyy HH:mm form.
        assertEquals("02-06-2024 08:00", ((TextView) first.findViewById(R.id.notification_timestamp)).getText().toString());
        // The unread row's background color, kept to compare after the tap.
        int unread = ((ColorDrawable) first.getBackground()).getColor();

        first.performClick();
        // Waits for the server's record to change, since marking a notification read goes through
        // the network call.
        await(() -> alice().notifications.get(0).isRead);
        assertTrue(unread != ((ColorDrawable) list.getChildAt(0).getBackground()).getColor());
    }

    /** Off asks first: cancel leaves it on; yes is saved and read back when the page opens again. */
    @Test
    public void turningOffAsksAndIsSaved() {
        NotificationActivity activity = open();
        await(() -> activity.findViewById(R.id.settings_button) != null);
        activity.findViewById(R.id.settings_button).performClick();
        await(() -> activity.findViewById(R.id.toggle_notification) != null
                && ((Switch) activity.findViewById(R.id.toggle_notification)).isChecked());
        Switch toggle = activity.findViewById(R.id.toggle_notification);

        // The first tap asks for confirmation before switching off.
        toggle.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(toggle.isChecked());
        // A value of 1 on the backend means cancel sent no change.
        assertEquals(1, alice().notificationsOn);

        toggle.performClick();
        await(() -> ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        await(() -> alice().notificationsOn == 0);

        // A new activity instance, so the switch shows whatever this page reads back.
        NotificationActivity again = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        await(() -> again.findViewById(R.id.settings_button) != null);
        again.findViewById(R.id.settings_button).performClick();
        await(() -> again.findViewById(R.id.toggle_notification) != null);
        Switch reopened = again.findViewById(R.id.toggle_notification);
        // Waits for the second POST to notifications/setting, the read made for the reopened page,
        // before checking the switch.
        await(() -> backend.log().stream().filter(l -> l.equals("POST notifications/setting")).count() == 2);
        await(() -> !reopened.isChecked());
    }
}
