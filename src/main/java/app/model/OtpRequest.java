package app.model;

/** Body of the one-time password calls: the phone number the code went to. */
public class OtpRequest {
    public String phone;

    public OtpRequest(String phone) {
        this.phone = phone;
    }
}
