/*
 * Handles three clicks on the LDL-C sort and filter screen, chosen by code. Code 0 opens a date
 * picker that starts at the activity's year, month and day and writes the chosen date to the "to"
 * field. Code 1 toggles descending order, and any other value closes the screen with RESULT_OK and
 * no data.
 */
package app.norbetro.upload;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;

import com.pelbetor.amcare365.ldlc.SortByFilterLDLCActivity;

public final class SortByFilterDialogListener implements View.OnClickListener {
    public final int action;
    public final SortByFilterLDLCActivity activity;

    public SortByFilterDialogListener(final SortByFilterLDLCActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0: {
                new DatePickerDialog(activity, new DatePickerListener(activity, 0), activity.year, activity.month, activity.day).show();
                break;
            }
            case 1: {
                // Checking descending also unchecks ascending, so at most one order box is on.
                // Unchecking it leaves both boxes off.
                if (activity.binding.descendingCheck.isChecked()) {
                    activity.binding.descendingCheck.setChecked(false);
                } else {
                    activity.binding.descendingCheck.setChecked(true);
                    activity.binding.ascendingCheck.setChecked(false);
                }
                break;
            }
            default: {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                break;
            }
        }
    }
}
