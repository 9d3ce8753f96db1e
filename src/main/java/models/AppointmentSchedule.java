package models;

/** Body of the appointment booking request: the enrolment, the service, "yyyy-MM-dd" and "HH:mm". */
public class AppointmentSchedule {
    public String enrolmentPOWERID;
    public String service;
    public String date;
    public String time;

    public AppointmentSchedule(String enrolmentPOWERID, String service, String date, String time) {
        this.enrolmentPOWERID = enrolmentPOWERID;
        this.service = service;
        this.date = date;
        this.time = time;
    }
}
