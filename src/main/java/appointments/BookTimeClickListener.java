package appointments;

import android.view.View;

import com.pelbetor.amcare365.home.ui.home.AppointmentBook;

/**
 * Clicks of the booking screen's time button (0) and time field (1): both pick a time.
 */
public final class BookTimeClickListener implements View.OnClickListener {
    public final AppointmentBook activity;
    public final int action;

    public BookTimeClickListener(AppointmentBook activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        activity.model.showTimePicker(activity, activity.binding.timeInput);
    }
}
