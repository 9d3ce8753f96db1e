package models;

/** Body of the account deletion requests: the device, the credential and its enrolment. */
public class AccountDeleteRequest {
    public String fcmToken;
    public String credentialID;
    public String enrolmentID;
    public String programName;
    public String apiKey;

    public AccountDeleteRequest(String fcmToken, String credentialID, String enrolmentID, String programName,
            String apiKey) {
        this.fcmToken = fcmToken;
        this.credentialID = credentialID;
        this.enrolmentID = enrolmentID;
        this.programName = programName;
        this.apiKey = apiKey;
    }
}
