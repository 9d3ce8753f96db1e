package dto;

/** The contact details of a program: phone number, opening days and hours, lunch break, email. */
public class ContactInfo {
    public String contact;
    public String day;
    public String hour;
    public String lunch;
    public String email;
}
