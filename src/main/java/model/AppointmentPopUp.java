package model;

/** The appointment the server asks the user to confirm attendance for; no id when there is none. */
public class AppointmentPopUp extends Appointment {
}
