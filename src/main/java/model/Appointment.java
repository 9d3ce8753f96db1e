package model;

/** An appointment, as the appointment lists return it. */
public class Appointment {
}
