package app.model;

/** The content of a health care topic. */
public class HealthCareDetail {
}
