package model;

import java.util.List;

/** The sign-in answer: the access token and the signed-in credential with its programs. */
public class LoginResponse {
    public String accessToken;
    public String credentialId;
    public String contactName;
    /** "patient" or "caregiver", which the profile screen reads. */
    public String role;
    public List<CredentialProgram> programs;
}
