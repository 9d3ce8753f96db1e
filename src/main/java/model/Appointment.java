package model;

/** An appointment, as the appointment lists return it; dateTime is "yyyy-MM-dd HH:mm". */
public class Appointment {
    public String id;
    public String dateTime;
    public String status;
    public String program;
    public String hospital;
    public String service;
}
