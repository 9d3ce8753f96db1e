package app.model;

/** Body of the one-time password calls: the phone number the code went to, and the code typed. */
public class OtpRequest {
    public String phone;
    public String otp;

    public OtpRequest(String phone) {
        this.phone = phone;
    }

    public OtpRequest(String phone, String otp) {
        this.phone = phone;
        this.otp = otp;
    }
}
