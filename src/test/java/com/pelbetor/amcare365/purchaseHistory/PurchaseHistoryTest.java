/*
 * Exercises purchase history for the signed-in "ben", with programName and enrolmentID put in
 * prefs before the list is built. openHistory returns the ActivityController so a test can pause
 * and resume the list, making it fetch again after another screen changed the data. rows and row
 * read the RecyclerView's laid-out children. Robolectric records started activities without
 * launching them, so each one is taken from the shadow and built by hand. The sort screen's result
 * is passed back with receiveResult.
 */
package com.pelbetor.amcare365.purchaseHistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelbetor.amcare365.AccountForms;
import com.pelbetor.amcare365.AppTestCase;
import com.pelbetor.amcare365.R;

import app.handlers.GalleryPick;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDatePickerDialog;

public class PurchaseHistoryTest extends AppTestCase {
    private ActivityController<PurchaseHistoryActivity> openHistory() {
        signIn("ben");
        prefs().edit().putString("programName", "SG POWER").putString("enrolmentID", "EN-2003").apply();
        ActivityController<PurchaseHistoryActivity> history = Robolectric.buildActivity(PurchaseHistoryActivity.class).setup();
        // The backend holds three purchases for ben, and later counts (four after an upload, two
        // after filtering) are set against this.
        await(() -> rows(history.get()).getChildCount() == 3);
        return history;
    }

    private static RecyclerView rows(Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    private static String row(Activity activity, int row, int id) {
        // getChildAt only reaches rows that are laid out, which covers every row for lists this
        // short.
        return ((TextView) rows(activity).getChildAt(row).findViewById(id)).getText().toString();
    }

    private UploadProofActivity openUpload(PurchaseHistoryActivity history) {
        history.findViewById(R.id.activity_purchase_history_upload).performClick();
        UploadProofActivity upload = Robolectric.buildActivity(UploadProofActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        // The upload screen counts as ready once its progress circle exists and is GONE; later,
        // after submitting, the circle is gone from the tree altogether.
        await(() -> upload.findViewById(R.id.progress_circular) != null
                && upload.findViewById(R.id.progress_circular).getVisibility() == View.GONE);
        return upload;
    }

    /** Opens the purchase-date picker, picks its first choice (today) and gives the picker. */
    private static DatePicker pickDate(UploadProofActivity upload) {
        upload.findViewById(R.id.purchaseDate).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDatePickerDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> ((EditText) upload.findViewById(R.id.purchaseDate)).length() > 0);
        return dialog.getDatePicker();
    }

    /**
     * Formats the date the given number of days before now, so daysAgo(0) is today and daysAgo(14)
     * is two weeks back, in "dd-MM-yyyy" with US locale so the digits are stable.
     */
    private static String daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -days);
        return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(day.getTime());
    }

    /** An uploaded proof is listed first, pending, and its details show quantity, date and photo. */
    @Test
    public void uploadedProofIsListedWithDetails() {
        ActivityController<PurchaseHistoryActivity> history = openHistory();
        UploadProofActivity upload = openUpload(history.get());
        ((Spinner) upload.findViewById(R.id.quantity)).setSelection(2);
        pickDate(upload);
        // GalleryPick.pick attaches a photo through the upload button, and the details' ViewPager
        // later shows it as its only page.
        GalleryPick.pick(upload, upload.findViewById(R.id.upload_button));
        upload.findViewById(R.id.button).performClick();
        await(() -> upload.findViewById(R.id.progress_circular) == null);
        // The same button id now belongs to the success layout, and clicking it closes the upload
        // screen.
        upload.findViewById(R.id.button).performClick();
        assertTrue(upload.isFinishing());

        // Pausing and resuming makes the list fetch again, and the new proof is expected as a
        // fourth row, placed first.
        history.pause().resume();
        await(() -> rows(history.get()).getChildCount() == 4);
        assertEquals("Pending", row(history.get(), 0, R.id.status));
        rows(history.get()).getChildAt(0).performClick();
        PurchaseHistoryDetailsActivity details = Robolectric.buildActivity(PurchaseHistoryDetailsActivity.class,
                shadowOf(history.get()).getNextStartedActivity()).setup().get();
        await(() -> ((ViewPager) details.findViewById(R.id.viewPager)).getAdapter().getCount() == 1);
        assertEquals("SG POWER", details.binding.titleText.getText().toString());
        // The summary joins quantity and purchase date with a newline, and the date is today
        // because pickDate accepted the picker's initial day.
        assertEquals("2\n" + daysAgo(0), details.binding.summaryText.getText().toString());
    }

    /** The picker offers no later day than today and none older than the validity period (14 days);
     *  MY SPARK has no lower bound. */
    @Test
    public void purchaseDateIsBoundByValidityPeriod() {
        UploadProofActivity upload = openUpload(openHistory().get());
        DatePicker picker = pickDate(upload);
        SimpleDateFormat day = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        assertEquals(daysAgo(0), day.format(picker.getMaxDate()));
        // The lower bound is fourteen days back for SG POWER, the program openHistory set.
        assertEquals(daysAgo(14), day.format(picker.getMinDate()));

        // The program is changed after the upload screen opened, and pickDate opens the picker
        // again, so the bound is taken when the picker opens.
        prefs().edit().putString("programName", "MY SPARK").apply();
        // 365L * 86_400_000L is a year in milliseconds, 31,536,000,000, which only fits in a long;
        // the new lower bound must lie more than a year before the old one.
        assertTrue(pickDate(upload).getMinDate() < picker.getMinDate() - 365L * 86_400_000L);
    }

    /** Latest purchase first and the Approved status filter, chosen on the sort screen. */
    @Test
    public void sortAndStatusFilterChangeList() {
        ActivityController<PurchaseHistoryActivity> history = openHistory();
        // Before sorting, the default order puts the Rejected purchase first.
        assertEquals("Rejected", row(history.get(), 0, R.id.status));
        history.get().findViewById(R.id.activity_purchase_history_filter).performClick();
        // Only peeking at the started activity leaves the request in place, and its intent is
        // needed again for receiveResult.
        Intent request = shadowOf(history.get()).peekNextStartedActivityForResult().intent;
        SortByFilterPurchaseActivity sort = Robolectric.buildActivity(SortByFilterPurchaseActivity.class, request).setup().get();
        sort.binding.latestPurchaseCheck.performClick();
        sort.binding.approvedCheck.performClick();
        sort.findViewById(R.id.activity_sort_by_filter_purchase_apply).performClick();
        shadowOf(history.get()).receiveResult(request, Activity.RESULT_OK, shadowOf(sort).getResultIntent());
        history.pause().resume();
        // Only the two Approved purchases remain, with the latest date first.
        await(() -> rows(history.get()).getChildCount() == 2);
        assertEquals("10-03-2024", row(history.get(), 0, R.id.date));
        assertEquals("05-02-2024", row(history.get(), 1, R.id.date));
    }

    /** A purchase's details that lose their connection say so. */
    @Test
    public void lostConnectionOnDetailsIsShown() {
        ActivityController<PurchaseHistoryActivity> history = openHistory();
        // Only the details request is cut, so the list still loads and the failure shows when the
        // details screen opens.
        cutOff("GET", "purchases/details");
        rows(history.get()).getChildAt(0).performClick();
        Robolectric.buildActivity(PurchaseHistoryDetailsActivity.class, shadowOf(history.get()).getNextStartedActivity()).setup();
        await(() -> "Please check your internet connection!".equals(AccountForms.popup()));
    }
}
