/*
 * Carries the credential with its current and new password as one request body.
 */
package models;

/** Body of the change-password request. */
public class AccountDeleteBody {
    public String credentialID;
    public String currentPassword;
    public String newPassword;

    public AccountDeleteBody(String credentialID, String currentPassword, String newPassword) {
        this.credentialID = credentialID;
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
    }
}
