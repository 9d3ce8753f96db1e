package model;

/** A program the signed-in credential is enrolled in. */
public class CredentialProgram {
    public String credentialId;
    public String programName;

    public CredentialProgram(String credentialId, String programName) {
        this.credentialId = credentialId;
        this.programName = programName;
    }
}
