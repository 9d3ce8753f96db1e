package app.forgetpassword;

import android.view.View;

import com.pelbetor.amcare365.forgetPassword.VerifyOTPFragment;
import com.mukesh.OtpView;

/**
 * =====================================================================
 * VerifyOtpClickListener
 * ---------------------------------------------------------------------
 * Handles click events for the "Resend OTP" button inside
 * VerifyOTPFragment.
 *
 * FUNCTIONALITY:
 * - Clears the OTP field.
 * - Calls API to resend a fresh OTP using the token from the activity intent.
 * - Triggers the ResendOtpCallback to handle API response.
 * =====================================================================
 */
public final class VerifyOtpClickListener implements View.OnClickListener {

    public final VerifyOTPFragment fragment;
    public final String mobileNum, email, programName;

    public VerifyOtpClickListener(
            VerifyOTPFragment fragment,
            String mobileNum,
            String email,
            String programName) {
        this.fragment = fragment;
        this.mobileNum = mobileNum;
        this.email = email;
        this.programName = programName;
    }

    @Override
    public final void onClick(View view) {

        // Clear OTP input field
        fragment.binding.otpView.setText("");

        // Call resend OTP API (with token + program + email)
        String auth = "bearer "
                + fragment.getActivity().getIntent().getStringExtra("token");

        fragment.apiService
                .requestCredentialOtp(auth, mobileNum, programName, email)
                .enqueue(new ResendOtpCallback(fragment));
    }
}
