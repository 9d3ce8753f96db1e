package app.data;

/** A question and its HTML answer, shown as an expandable row. */
public class FaqItem {
    public String question;
    public String answer;
    public transient Boolean expanded = false;
}
