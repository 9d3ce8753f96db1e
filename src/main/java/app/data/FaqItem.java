package app.data;

/** A question and its HTML answer, shown as an expandable row. */
public class FaqItem {
    public String answer;
    /** Another name a reader uses for answer; not part of the JSON. */
    public transient String body;
    public transient Boolean expanded = false;
}
