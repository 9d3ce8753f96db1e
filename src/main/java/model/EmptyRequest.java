package model;

/** Body of the reset-password request: the user ID typed on the reset form and the new password. */
public class EmptyRequest {
    public String userId;
    public String newPassword;

    public EmptyRequest(String userId, String newPassword) {
        this.userId = userId;
        this.newPassword = newPassword;
    }
}
