package dto;

/** A program's cycle history; the dates are "yyyy-MM-dd HH:mm:ss". */
public class CycleHistory {
    public String programName;
    public String index;
    public String startDate;
    public String productDetails;
    public String cycle;
    public String latest;
    public String reminderMessage;
    public String prescriptionMessage;
}
