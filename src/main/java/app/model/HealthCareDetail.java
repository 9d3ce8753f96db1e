package app.model;

/** The content of a health care topic: its picture's URL. */
public class HealthCareDetail {
    public String image;
}
