/*
 * Drives the LDL-C sort and filter screen by click code. Code 1 toggles ascending order and code 0
 * opens a date picker seeded from the activity's year, month and day. Any other value returns the
 * chosen sort order and date range to the caller and closes the screen.
 */
package app.norbetro.upload;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;

import com.pelbetor.amcare365.ldlc.SortByFilterLDLCActivity;

import ui.widgets.DatePickerListener;

public final class SortByFilterOnClickListener implements View.OnClickListener {
    public final int action;
    public final SortByFilterLDLCActivity activity;

    public SortByFilterOnClickListener(final SortByFilterLDLCActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 1: {
                // Mirrors the descending toggle, so checking one order box clears the other.
                if (activity.binding.ascendingCheck.isChecked()) {
                    activity.binding.ascendingCheck.setChecked(false);
                } else {
                    activity.binding.ascendingCheck.setChecked(true);
                    activity.binding.descendingCheck.setChecked(false);
                }
                break;
            }
            case 0: {
                // The picker's listener here is the ui.widgets DatePickerListener, not the one in
                // this package.
                new DatePickerDialog(activity, new DatePickerListener(1, activity), activity.year, activity.month, activity.day).show();
                break;
            }
            default: {
                final Intent resultIntent = new Intent();
                String sortOrderIssue = "";
                // Descending is tested first. With neither box checked, the sort extra is an empty
                // string.
                if (activity.binding.descendingCheck.isChecked()) {
                    sortOrderIssue = "SubmissionDateDescending";
                } else if(activity.binding.ascendingCheck.isChecked()) {
                    sortOrderIssue = "SubmissionDateAscending";
                }

                resultIntent.putExtra("submissionDate", sortOrderIssue);
                // getText() returns a CharSequence, so both date extras carry the fields' text as
                // shown, not parsed dates.
                resultIntent.putExtra("dateFrom", activity.binding.dateFromText.getText());
                resultIntent.putExtra("dateTo", activity.binding.dateToText.getText());

                activity.setResult(Activity.RESULT_OK, resultIntent);
                activity.finish();

                break;
            }
        }
    }
}
