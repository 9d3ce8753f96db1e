package models;

import java.util.List;

/** The quarters an LDL-C result may still be uploaded for, and the user's LDL-C target. */
public class LdlcAvailability {
    public List<String> quarters;
    public String target;
}
