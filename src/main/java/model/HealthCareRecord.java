package model;

/** A latest health care topic of the program page. */
public class HealthCareRecord {
    public String categoryId;
    public String topicId;
    public String title;
    public String image;
}
