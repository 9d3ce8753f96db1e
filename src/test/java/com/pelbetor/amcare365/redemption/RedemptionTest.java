/*
 * Drives the redemption screen for ben's enrolment, finding views from the window's decor view.
 * Views come and go as the screen moves between entitlement, scanner and result layouts, so each
 * is looked up again and null-checked inside await. ScanDetector.holdUp hands a code to the
 * scanner and returns whether it was taken. The backend's stored redemptions show whether a scan
 * was actually recorded. The second test shows a connection failure, then destroys a screen before
 * its requests are answered.
 */
package com.pelbetor.amcare365.redemption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbetor.amcare365.AccountForms;
import com.pelbetor.amcare365.AppTestCase;
import com.pelbetor.amcare365.R;

import detector.ScanDetector;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class RedemptionTest extends AppTestCase {
    /**
     * Takes any root view, so the same helper reads the page, a dialog's window and a list row.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Another clinic's code is refused; the provider's code redeems, and the entitlement moves to history. */
    @Test
    public void redeemingWithProviderCodeMovesEntitlementToHistory() {
        signIn("ben");
        prefs().edit().putString("enrolmentID", "EN-2003").apply();
        RedemptionActivity activity = Robolectric.buildActivity(RedemptionActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The redemption view becomes visible once the current entitlement has loaded, so quantity
        // and provider can be read.
        await(() -> root.findViewById(R.id.redemption) != null && root.findViewById(R.id.redemption).getVisibility() == View.VISIBLE);
        assertEquals("1", text(root, R.id.quantity));
        assertEquals("Orchard Bone Clinic", text(root, R.id.hcp));

        root.findViewById(R.id.imageBack).performClick();
        // The reference number is awaited as filled, not just present, before the status beside it
        // is checked.
        await(() -> root.findViewById(R.id.reference_no) != null && text(root, R.id.reference_no).length() > 0);
        assertEquals("Ready to collect", text(root, R.id.status));
        root.findViewById(R.id.button).performClick();
        // Wrapping holdUp in await retries until the scanner accepts the code; the later call is
        // asserted directly because the scanner is already listening.
        await(() -> ScanDetector.holdUp("SP01|SPARK|"));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("This code is not from your healthcare provider", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.text));
        ShadowDialog.getLatestDialog().dismiss();
        // A refused code must leave ben's redemptions in the backend empty, not just show a
        // message.
        assertTrue(backend.store.records.users.get("ben").redemptions.isEmpty());

        // SP02 is the provider here, so this code is the one that redeems.
        assertTrue(ScanDetector.holdUp("SP02|POWER|D01"));
        // The result layout's button is recognised by its label, since the same id is used on
        // other layouts.
        await(() -> root.findViewById(R.id.button) != null && "Back to redemption".contentEquals(((TextView) root.findViewById(R.id.button)).getText()));
        root.findViewById(R.id.button).performClick();
        await(() -> root.findViewById(R.id.redeem_btn) != null && root.findViewById(R.id.redeem_btn).getVisibility() == View.VISIBLE);
        RecyclerView history = root.findViewById(R.id.recyclerView);
        // After going back, the history list is expected to hold exactly the one redemption just
        // made.
        await(() -> history.getChildCount() == 1);
        assertEquals("Redeemed", text(history.getChildAt(0), R.id.status));
        assertEquals("SP02", text(history.getChildAt(0), R.id.code));
    }

    /** A lost connection says so; answers that come after the page is left find nothing to update. */
    @Test
    public void lostConnectionIsShownAndLateAnswersAreDropped() {
        signIn("ben");
        prefs().edit().putString("enrolmentID", "EN-2003").apply();
        cutOff("GET", "redemptions");
        Robolectric.buildActivity(RedemptionActivity.class).setup();
        await(() -> "Please check your internet connection!".equals(AccountForms.popup()));

        // The Runnable from answerLater is run only after the activity is destroyed, so the two
        // named requests get their answers late.
        Runnable answer = answerLater("GET redemptions/current", "GET redemptions");
        // The log size taken first lets the wait tell when the new screen has sent a request.
        int asked = backend.log().size();
        ActivityController<RedemptionActivity> left = Robolectric.buildActivity(RedemptionActivity.class).setup();
        await(() -> backend.log().size() > asked);
        // The screen is destroyed before the answers are released, and the test passes as long as
        // nothing throws when they arrive.
        left.pause().stop().destroy();
        answer.run();
    }
}
