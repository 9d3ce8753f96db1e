package models;

/** The quarters an LDL-C result may still be uploaded for. */
public class LdlcAvailability {
}
