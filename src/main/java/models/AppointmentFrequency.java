package models;

import java.util.List;

/** Body of the reminder frequency update: the titles of the picked options. */
public class AppointmentFrequency {
    public List<String> frequencies;

    public AppointmentFrequency(List<String> frequencies) {
        this.frequencies = frequencies;
    }
}
