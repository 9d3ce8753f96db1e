package models;

/** Body of the appointment booking request. */
public class AppointmentSchedule {
}
