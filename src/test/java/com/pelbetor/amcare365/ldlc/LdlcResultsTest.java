/*
 * Covers the LDL-C screens: the results list, the new-result form, the details screen and the sort
 * and filter screen. Each screen is built from the intent the previous one started. openResults
 * signs in, stores the enrolment id and waits for the two existing rows. openNewResult taps add
 * and waits until the form's quarter spinner and unit are filled. Results from the form and the
 * sort screen are handed to the list with receiveResult, because Robolectric does not deliver them
 * by itself. Other tests check that incomplete input is refused without sending, that the camera
 * needs every permission it asks for, and that answers arriving after the form is destroyed are
 * dropped.
 */
package com.pelbetor.amcare365.ldlc;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelbetor.amcare365.AppTestCase;
import com.pelbetor.amcare365.R;

import app.handlers.GalleryPick;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LdlcResultsTest extends AppTestCase {
    private LDLCResultsActivity openResults() {
        signIn("alice");
        // The enrolment is stored before the list is built, so the list can find it when it is
        // created.
        prefs().edit().putString("enrolmentID", "EN-2001").apply();
        LDLCResultsActivity results = Robolectric.buildActivity(LDLCResultsActivity.class).setup().get();
        // The two rows already present are the baseline that the other tests count from.
        await(() -> rows(results).getChildCount() == 2);
        return results;
    }

    private static RecyclerView rows(Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    private static String rowTitle(Activity activity, int row) {
        return ((TextView) rows(activity).getChildAt(row).findViewById(R.id.title)).getText().toString();
    }

    /** Starts the activity the screen asked for, as the system would. */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the intent, and a wrong target class fails here before
        // anything is built.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private LDLCNewResultActivity openNewResult(LDLCResultsActivity results) {
        results.findViewById(R.id.activity_ldlc_results_add).performClick();
        LDLCNewResultActivity form = follow(results, LDLCNewResultActivity.class);
        // Tests select quarter index 1, so a second entry must exist; the unit text is also
        // awaited before the form is returned.
        await(() -> form.findViewById(R.id.quarter) != null && ((Spinner) form.findViewById(R.id.quarter)).getCount() > 1
                && ((TextView) form.findViewById(R.id.fragment_upload_ldlc_measurement)).getText().toString().equals("mmol/L"));
        return form;
    }

    /** A result with one photo goes to the top of the list; its details show value, quarter and photo. */
    @Test
    public void uploadedResultTopsListAndShowsDetails() {
        LDLCResultsActivity results = openResults();
        LDLCNewResultActivity form = openNewResult(results);
        assertEquals("1.8", ((EditText) form.findViewById(R.id.target)).getText().toString());
        Spinner quarter = form.findViewById(R.id.quarter);
        // The chosen quarter's title is kept to match the list's top row and the details title
        // later on.
        String chosen = quarter.getItemAtPosition(1).toString();
        ((EditText) form.findViewById(R.id.result)).setText("2.4");
        // The photo is picked through the upload button, and the image preview is expected to stay
        // GONE afterwards.
        GalleryPick.pick(form, form.findViewById(R.id.upload_button));
        assertEquals(View.GONE, form.findViewById(R.id.imageView).getVisibility());
        // a tap refused for its quarter leaves the photo to be sent once
        form.findViewById(R.id.button2).performClick();
        quarter.setSelection(1);
        // With the quarter set, the second tap sends the result and the photo picked earlier.
        form.findViewById(R.id.button2).performClick();
        await(() -> form.findViewById(R.id.description) != null);
        // Once the description view exists, the form must already have set RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // The form's request intent is handed back to the list with RESULT_OK so the list can
        // reload and show three rows.
        shadowOf(results).receiveResult(shadowOf(results).peekNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        await(() -> rows(results).getChildCount() == 3);
        // The new result comes first, ahead of the two older ones.
        assertEquals(chosen, rowTitle(results, 0));

        rows(results).getChildAt(0).performClick();
        LDLCResultDetailsActivity details = follow(results, LDLCResultDetailsActivity.class);
        // One page in the photo pager matches the single photo that was uploaded.
        await(() -> ((ViewPager) details.findViewById(R.id.viewPager)).getAdapter().getCount() == 1);
        assertEquals("2.4", details.binding.valueText.getText().toString());
        assertEquals("mmol/L", details.binding.unitText.getText().toString());
        assertEquals(chosen, details.binding.titleText.getText().toString());
        assertEquals("Submitted", details.binding.statusText.getText().toString());
    }

    /** Oldest first and a "from" date picked on the sort screen change the list. */
    @Test
    public void sortAndDateFilterChangeList() {
        LDLCResultsActivity results = openResults();
        // In the default order the newest result is on top.
        assertEquals("Q4 2023", rowTitle(results, 0));
        results.findViewById(R.id.activity_ldlc_results_filter).performClick();
        ActivityController<SortByFilterLDLCActivity> sort = Robolectric.buildActivity(SortByFilterLDLCActivity.class,
                shadowOf(results).peekNextStartedActivityForResult().intent).setup();
        sort.get().binding.ascendingCheck.performClick();
        sort.get().findViewById(R.id.activity_sort_by_filter_ldlc_apply).performClick();
        shadowOf(results).receiveResult(shadowOf(results).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(sort.get()).getResultIntent());
        // Ascending order brings the oldest row to the top.
        await(() -> rowTitle(results, 0).equals("Q3 2023"));

        results.findViewById(R.id.activity_ldlc_results_filter).performClick();
        SortByFilterLDLCActivity again = Robolectric.buildActivity(SortByFilterLDLCActivity.class,
                shadowOf(results).peekNextStartedActivityForResult().intent).setup().get();
        // The second sort screen still shows ascending ticked, which it takes from the intent the
        // list built.
        assertTrue(again.binding.ascendingCheck.isChecked());
        again.binding.dateFromText.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDatePickerDialog.getLatestDialog();
        // DatePicker months count from zero, so month 9 shows as 10 in the dd-MM-yyyy text.
        picker.updateDate(2023, 9, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> again.binding.dateFromText.getText().toString().equals("01-10-2023"));
        again.findViewById(R.id.activity_sort_by_filter_ldlc_apply).performClick();
        shadowOf(results).receiveResult(shadowOf(results).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(again).getResultIntent());
        await(() -> rows(results).getChildCount() == 1);
        // The from date leaves one row, the one that was on top before ascending was chosen.
        assertEquals("Q4 2023", rowTitle(results, 0));
    }

    /** Submitting with no quarter chosen, or with no photo, is refused on the phone, and nothing is sent. */
    @Test
    public void noQuarterOrNoPhotoIsRefused() {
        LDLCNewResultActivity form = openNewResult(openResults());
        ((EditText) form.findViewById(R.id.result)).setText("2.4");
        form.findViewById(R.id.button2).performClick();
        // With no quarter chosen, the first tap is refused with a toast.
        assertEquals("Please select your quarter cycle", ShadowToast.getTextOfLatestToast());
        ((Spinner) form.findViewById(R.id.quarter)).setSelection(1);
        form.findViewById(R.id.button2).performClick();
        // With a quarter set but no photo, the second tap is refused because nothing was uploaded.
        assertEquals("Please upload your test result", ShadowToast.getTextOfLatestToast());
        // No POST ldlc line in the backend log means neither tap reached the server.
        assertTrue(backend.log().stream().noneMatch(line -> line.equals("POST ldlc")));
    }

    /** With storage allowed but the camera refused, the photo sheet starts no camera. */
    @Test
    public void cameraNeedsEveryPermission() {
        LDLCNewResultActivity form = openNewResult(openResults());
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        // A camera activity is registered for image capture, so the absence of such an intent
        // later shows the form chose not to start it.
        shadowOf(form.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        form.findViewById(R.id.upload_button).performClick();
        // Idling the main looper lets the photo sheet show before the camera button is looked up.
        shadowOf(getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
        // The permission request made by the camera tap is captured so it can be answered by hand.
        ShadowActivity.PermissionsRequest asked = shadowOf(form).getLastRequestedPermission();
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Granted is paired with the first requested permission and denied with the second, while
        // storage is also granted on the application.
        form.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // Every intent started for a result is drained, and none may be an image capture.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(form).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        }
    }

    /** Answers that come after the form is left find nothing to update. */
    @Test
    public void lateAnswersAfterLeavingAreDropped() {
        LDLCResultsActivity results = openResults();
        // Both requests the form makes on start are held back until answer runs.
        Runnable answer = answerLater("GET ldlc/availability", "GET ldlc/option");
        int asked = backend.log().size();
        results.findViewById(R.id.activity_ldlc_results_add).performClick();
        ActivityController<LDLCNewResultActivity> form = Robolectric.buildActivity(LDLCNewResultActivity.class,
                shadowOf(results).getNextStartedActivity()).setup();
        // A longer log shows the form has sent at least one of its requests before it is torn
        // down.
        await(() -> backend.log().size() > asked);
        form.pause().stop().destroy();
        // Releasing the answers after destroy passes as long as handling them throws nothing.
        answer.run();
    }
}
