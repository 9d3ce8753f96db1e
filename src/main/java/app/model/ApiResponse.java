package app.model;

import java.util.List;

/** The reminder settings of an enrolment: by push notification, and how long before. */
public class ApiResponse {
    public boolean pushNotification;
    public List<String> frequencies;
}
