package app.forgetpassword;

import android.content.Intent;

import com.pelbetor.amcare365.forgetPassword.ForgetPasswordActivity;
import com.pelbetor.amcare365.forgetPassword.VerifyOTPFragment;
import com.mukesh.OtpView;

import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * =====================================================================
 * VerifyOtpCallback
 * ---------------------------------------------------------------------
 * Handles API responses after the user submits the OTP.
 *
 * FUNCTIONALITY:
 * - If OTP is valid:
 *      → Navigates to ForgetPasswordActivity
 *      → Passes authToken via Intent
 * - If OTP is invalid:
 *      → Clears the input field
 *      → Shows a message dialog
 *
 * Called from VerifyOtpSubmitListener.
 * =====================================================================
 */
public final class VerifyOtpCallback implements Callback<ResponseBody> {

    public final VerifyOTPFragment fragment;
    public final String authToken;

    public VerifyOtpCallback(VerifyOTPFragment fragment, String authToken) {
        this.fragment = fragment;
        this.authToken = authToken;
    }

    // =====================================================================
    // ON RESPONSE → PARSE SERVER RESPONSE
    // =====================================================================
    @Override
    public final void onResponse(Call<ResponseBody> call,
            Response<ResponseBody> response) {

        try {

            // An error answer's message is shown like an invalid OTP's.
            JSONObject json = new JSONObject((response.isSuccessful() ? response.body() : response.errorBody()).string());
            boolean isSuccess = response.isSuccessful() && json.getBoolean("IsSuccess");

            // -------------------------------------------------------------
            // VALID OTP → LAUNCH FORGOT PASSWORD FLOW
            // -------------------------------------------------------------
            if (isSuccess) {

                Intent intent = new Intent(fragment.getContext(),
                        ForgetPasswordActivity.class);

                // Pass token to ForgetPasswordActivity
                intent.putExtra("token", authToken);
                fragment.startActivity(intent);

                // Close current activity
                fragment.getActivity().finish();

                // -------------------------------------------------------------
                // INVALID OTP → CLEAR INPUT & SHOW ERROR MESSAGE
                // -------------------------------------------------------------
            } else {
                fragment.binding.otpView.setText("");

                String msg = json.optString("message",
                        json.optString("Message", ""));

                VerifyOTPFragment.showMessageDialog(
                        fragment,
                        msg,
                        response.code());
            }

        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    // =====================================================================
    // FAILURE HANDLER (NETWORK ERROR)
    // =====================================================================
    @Override
    public final void onFailure(Call<ResponseBody> call,
            Throwable t) {

        VerifyOTPFragment.showMessageDialog(fragment, "Please check your internet connection!", 0);
    }
}
