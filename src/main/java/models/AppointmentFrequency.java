package models;

import java.util.List;

/** Body of the reminder frequency update: the enrolment and the titles of the picked options. */
public class AppointmentFrequency {
    public String enrolmentPOWERID;
    public List<String> frequencies;

    public AppointmentFrequency(String enrolmentPOWERID, List<String> frequencies) {
        this.enrolmentPOWERID = enrolmentPOWERID;
        this.frequencies = frequencies;
    }
}
