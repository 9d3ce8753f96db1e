package models;

/**
 * Body of the reschedule request: the appointment, whether it is cancelled (else it keeps its
 * state, e.g. missed), and the new service, "yyyy-MM-dd" and "HH:mm".
 */
public class AppointmentReschedule extends AppointmentSchedule {
    public String appointmentId;
    public boolean cancel;

    public AppointmentReschedule(String appointmentId, boolean cancel, String enrolmentPOWERID, String service,
            String date, String time) {
        super(enrolmentPOWERID, service, date, time);
        this.appointmentId = appointmentId;
        this.cancel = cancel;
    }
}
