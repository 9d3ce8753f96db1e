package app.forgetpassword;

import android.view.View;

import com.pelbetor.amcare365.forgetPassword.MobileVerificationActivity;
import com.pelbetor.amcare365.forgetPassword.VerifyOTPFragment;
import com.mukesh.OtpView;

import app.model.OtpRequest;

/**
 * =====================================================================
 * VerifyOtpSubmitListener
 * ---------------------------------------------------------------------
 * Handles OTP submission from VerifyOTPFragment.
 *
 * FUNCTIONALITY:
 * - Reads the text entered in the OtpView.
 * - Constructs an OtpRequest model.
 * - Sends the request through the activity's API service.
 * - Attaches a VerifyOtpCallback instance for response handling.
 * =====================================================================
 */
public final class VerifyOtpSubmitListener implements View.OnClickListener {

    public final VerifyOTPFragment fragment; // Reference to the fragment
    public final String mobileNum; // Mobile number tied to OTP request
    public final String authToken; // Auth token

    public VerifyOtpSubmitListener(
            VerifyOTPFragment fragment,
            String mobileNum,
            String authToken) {
        this.fragment = fragment;
        this.mobileNum = mobileNum;
        this.authToken = authToken;
    }

    // =========================================================================
    // ON OTP SUBMIT CLICK
    // =========================================================================
    @Override
    public final void onClick(View view) {

        // Retrieve OTP entered in the OtpView widget
        String otpText = fragment.binding.otpView.getText().toString();

        // Create OTP request model → mobile number and the typed code
        OtpRequest otpRequest = new OtpRequest(mobileNum, otpText);

        // Send OTP verification request to backend
        ((MobileVerificationActivity) fragment.getActivity())
                .apiService
                .postCredentialOtp("bearer " + authToken, otpRequest)
                .enqueue(new VerifyOtpCallback(fragment, authToken));
    }
}
