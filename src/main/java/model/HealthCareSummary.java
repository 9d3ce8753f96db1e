package model;

/** A health care category tile of the program page. */
public class HealthCareSummary {
    public String categoryId;
    public String title;
    public String image;
}
