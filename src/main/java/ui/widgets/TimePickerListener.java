/*
 * Turns the hour and minute from a TimePickerDialog into twelve-hour text such as "1.30 PM" and
 * writes it into target.
 */
package ui.widgets;

import android.app.TimePickerDialog;
import android.widget.EditText;
import android.widget.TimePicker;

import java.util.Calendar;

public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {
    public final PickerDialogs helper;

    public final EditText target;

    public TimePickerListener(PickerDialogs helper, EditText target) {
        this.helper = helper;
        this.target = target;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        // Today's Calendar serves only to derive the AM_PM field and the 0 to 11 HOUR field from
        // the 24-hour hour.
        Calendar datetime = Calendar.getInstance();
        datetime.set(Calendar.HOUR_OF_DAY, hour);
        datetime.set(Calendar.MINUTE, minute);
        String am_pm;

        if (datetime.get(Calendar.AM_PM) == Calendar.AM) {
            am_pm = "AM";
        } else if (datetime.get(Calendar.AM_PM) == Calendar.PM) {
            am_pm = "PM";
        } else {
            am_pm = "";
        }
        // HOUR reads 0 at midnight and at noon, and that is shown as 12, so hour 0 with minute 5
        // gives "12.05 AM". Minutes below 10 get a leading zero; hours do not.
        String strHrsToShow = (datetime.get(Calendar.HOUR) == 0) ?"12":datetime.get(Calendar.HOUR)+"";

        String selectedTime = strHrsToShow + "."+(minute < 10?"0":"") + minute + " " + am_pm;

        target.setText(selectedTime);
    }
}
