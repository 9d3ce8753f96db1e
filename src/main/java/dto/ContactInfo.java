package dto;

/** The contact details of a program. */
public class ContactInfo {
}
