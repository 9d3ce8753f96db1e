package models;

/** A reminder option ("3 days", "7 days"...) and whether the user picked it. */
public class ReminderItem {
    public String title;
    public boolean selected;

    public ReminderItem(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }
}
