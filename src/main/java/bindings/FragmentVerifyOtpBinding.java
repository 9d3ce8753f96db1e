/*
 * Holds the OTP verification screen's views as final fields set once by the constructor, which
 * maps the positional button arguments to names by their role and the OtpView to otpView.
 */
package bindings;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mukesh.OtpView;

/** Views of fragment_verify_otp: button is Resend, button_2 is Verify. */
public final class FragmentVerifyOtpBinding {
    public final Button resendButton;
    public final Button verifyButton;
    public final OtpView otpView;

    public FragmentVerifyOtpBinding(ConstraintLayout rootView, Button button, Button button2, OtpView otpCode) {
        this.resendButton = button;
        this.verifyButton = button2;
        this.otpView = otpCode;
    }
}
