/*
 * Tests the home screen for a signed-in seeded account, started through home() so the options menu
 * and its badge exist before any answer arrives. The first test follows the notification badge,
 * the contact name in the toolbar and drawer header, and drawer pages opened and closed. The
 * second follows the bell, the change-password item and the profile button, and expects a sign-in
 * again after an OK result. openDrawerItem taps a drawer row found by its menu title once the tabs
 * have loaded. dialogWith finds the newest showing dialog that holds a given view.
 */
package com.pelbetor.amcare365.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.pelbetor.amcare365.AppTestCase;
import com.pelbetor.amcare365.LoginActivity;
import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.myProfile.ChangePasswordActivity;
import com.pelbetor.amcare365.notification.NotificationActivity;

import org.junit.Test;
import java.util.List;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends AppTestCase {
    @Test
    public void showsContactNameOpensDrawerPageAndComesBack() {
        signIn("alice");
        MainActivity main = home().get();
        await(() -> backend.log().contains("POST notifications"));
        // the badge shows while a notification is unread
        await(() -> main.notificationBadge.getVisibility() == View.VISIBLE);
        backend.store.records.users.get("alice").notifications.forEach(notice -> notice.isRead = true);
        main.onResume();
        await(() -> main.notificationBadge.getVisibility() == View.GONE);
        NavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals("Alice Tan", ((TextView) main.findViewById(R.id.toolbar).findViewById(R.id.user_name)).getText().toString());
        assertEquals("Alice Tan", ((TextView) nav.presenter.headerLayout.getChildAt(0).findViewById(R.id.user_name)).getText().toString());

        // Navigating up on the home page shows the drawer; opening a page hides it again.
        main.onNavigateUp();
        assertEquals(View.VISIBLE, nav.getVisibility());
        openDrawerItem(main, R.id.nav_contactus);
        assertEquals(View.GONE, nav.getVisibility());
        // The page's progress bar hides once its content request has been answered.
        await(() -> main.findViewById(R.id.fragment_contactus_pb).getVisibility() == View.GONE);
        main.onNavigateUp();
        // Navigating up removes the contact page, so its spinner is no longer found.
        await(() -> main.findViewById(R.id.fragment_contactus_spinner) == null);

        openDrawerItem(main, R.id.nav_tnc);
        await(() -> main.findViewById(R.id.fragment_contactus_pb).getVisibility() == View.GONE);
        // Back from the terms page closes that page but leaves home running.
        main.onBackPressed();
        await(() -> main.findViewById(R.id.webViewTnC) == null);
        assertTrue(!main.isFinishing());
    }

    @Test
    public void bellPasswordAndProfileOpenTheirScreensAnOkResultSignsInAgain() {
        signIn("alice");
        MainActivity main = home().get();
        shadowOf(main).getOptionsMenu().findItem(R.id.action_notification).getActionView()
                .findViewById(R.id.notification).performClick();
        assertEquals(NotificationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        openDrawerItem(main, R.id.nav_cp);
        ShadowActivity.IntentForResult password = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ChangePasswordActivity.class.getName(), password.intent.getComponent().getClassName());
        // The change-password screen is started for a result with request code 200.
        assertEquals(200, password.requestCode);
        // The profile's pending items are filled from an answer, so the test waits for them before
        // tapping the profile button.
        await(() -> main.pendingItems.contains("Spouse"));
        main.findViewById(R.id.toolbar_profile).performClick();
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertTrue(profile.getStringArrayListExtra("kinRelationshipList").contains("Friend"));
        // An OK result from the profile screen sends the user to the sign-in screen and finishes
        // home.
        shadowOf(main).receiveResult(profile, Activity.RESULT_OK, null);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /** The latest showing dialog that holds the view, e.g. a drawer page's dialog under an error popup. */
    public static Dialog dialogWith(int viewId) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Dialogs are scanned from newest to oldest, and dismissed ones are skipped, so the
        // topmost dialog holding the view wins.
        for (int k = shown.size() - 1; k >= 0; k--) {
            if (shown.get(k).isShowing() && shown.get(k).findViewById(viewId) != null) {
                return shown.get(k);
            }
        }
        // Failing here, rather than returning null, stops a test at the missing dialog.
        throw new AssertionError("no dialog shows " + viewId);
    }

    /** Taps the drawer row of the menu item, as a user does with the drawer open. */
    public static void openDrawerItem(MainActivity main, int itemId) {
        // A user leaves the home page once it shows its tabs.
        TabLayout tabs = main.findViewById(R.id.tablayout);
        // Layouts without the tab bar pass at once; otherwise the wait lasts until at least one
        // tab exists.
        await(() -> tabs == null || tabs.getTabCount() > 0);
        NavigationView nav = main.findViewById(R.id.nav_view);
        CharSequence title = nav.getMenu().findItem(itemId).getTitle();
        // The drawer's first child is taken as the column of rows, and rows are matched by the
        // text of the menu item's title.
        ViewGroup column = (ViewGroup) nav.getChildAt(0);
        for (int k = 0; k < column.getChildCount(); k++) {
            View row = column.getChildAt(k);
            if (row instanceof TextView && title.equals(((TextView) row).getText())) {
                row.performClick();
                // A single idle runs the work the click posted before the caller goes on.
                await(() -> true);
                return;
            }
        }
        // Only a title with no matching row reaches here.
        throw new AssertionError("no drawer row " + title);
    }
}
