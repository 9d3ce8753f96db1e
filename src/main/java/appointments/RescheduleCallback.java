package appointments;

import com.pelbetor.amcare365.home.ui.home.AppointmentBook;

/** Answer to a reschedule: handled as a new booking's answer is. */
public final class RescheduleCallback extends ScheduleCallback {
    public RescheduleCallback(AppointmentBook activity) {
        super(activity);
    }
}
