package model;

import dto.ContactInfo;

/** An enrolled program, as the enrolment and program lists return it. */
public class ProgramCategory {
    public String enrolmentID;
    public String programName;
    public String serviceProvider;
    public String status;
    /** The program's contact details, added on the program page; not part of the JSON. */
    public transient ContactInfo contactInfo;
}
