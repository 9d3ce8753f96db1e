package models;

/** Body of the reschedule request. */
public class AppointmentReschedule {
}
