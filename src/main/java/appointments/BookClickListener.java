package appointments;

import android.text.TextUtils;
import android.view.View;

import com.pelbetor.amcare365.home.ui.home.AppointmentBook;

import ui.widgets.PickerDialogs;

/**
 * Clicks of the booking screen: 0 and 1 (the date button and field) pick a date from today on;
 * 2 (confirm) checks that a date and a time are chosen, showing the field's error when not, then
 * sends the booking.
 */
public final class BookClickListener implements View.OnClickListener {
    public final AppointmentBook activity;
    public final int action;

    public BookClickListener(AppointmentBook activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        if (action != 2) {
            PickerDialogs.showDatePicker(activity, activity.binding.dateInput, Boolean.TRUE);
            return;
        }
        boolean noDate = TextUtils.isEmpty(activity.binding.dateInput.getText());
        boolean noTime = TextUtils.isEmpty(activity.binding.timeInput.getText());
        activity.binding.dateError.setVisibility(noDate ? View.VISIBLE : View.GONE);
        activity.binding.timeError.setVisibility(noTime ? View.VISIBLE : View.GONE);
        if (!noDate && !noTime) {
            activity.loadAppointments();
        }
    }
}
