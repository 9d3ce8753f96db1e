package models;

/** A health care topic of a category. */
public class HealthCareInfo {
    public String categoryId;
    public String topicId;
    public String title;
    public String description;
    public String image;
}
