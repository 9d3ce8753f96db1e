package model;

/** The appointment the server asks the user to confirm attendance for. */
public class AppointmentPopUp {
}
