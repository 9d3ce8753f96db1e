/*
 * Opens date and time dialogs that write the picked value into an EditText through
 * DatePickerListener kind 0 or TimePickerListener.
 */
package ui.widgets;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.EditText;

import java.util.Calendar;

public final class PickerDialogs {
    public static void showDatePicker(Context context, EditText ed,Boolean mindate ) {
        Calendar calendar = Calendar.getInstance();
        DatePickerListener dtListener = new DatePickerListener(0, ed);
        DatePickerDialog date = new DatePickerDialog(context,dtListener,calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // When mindate is true, days before now cannot be picked; passing null for it throws
        // NullPointerException on unboxing.
        if (mindate) {
            date.getDatePicker().setMinDate(calendar.getTimeInMillis());
        }
        date.show();
    }

    public final void showTimePicker(Context context, EditText target) {
        TimePickerListener listener = new TimePickerListener(this, target);
        // The dialog starts at midnight in twelve-hour mode, and this instance is handed to the
        // listener as its helper.
        TimePickerDialog dialog = new TimePickerDialog(context, listener, 0, 0, false);
        dialog.show();

    }
}
