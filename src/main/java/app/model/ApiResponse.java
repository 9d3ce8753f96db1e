package app.model;

/** The reminder settings of an enrolment. */
public class ApiResponse {
}
