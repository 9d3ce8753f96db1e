package app.forgetpassword;

import android.widget.Button;

import com.pelbetor.amcare365.forgetPassword.VerifyOTPFragment;

import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * =====================================================================
 * ResendOtpCallback
 * ---------------------------------------------------------------------
 * Handles the response from the "Resend OTP" API request.
 *
 * FUNCTIONALITY:
 * - If response is successful:
 *      → Disables resend button and starts resend timer.
 *
 * - If response is NOT successful:
 *      → Attempts to read backend error message from response body.
 *      → Shows a message dialog.
 *
 * - Timer behavior is handled separately by ResendCountDownTimer.
 * =====================================================================
 */
public final class ResendOtpCallback implements Callback<ResponseBody> {

    public final VerifyOTPFragment fragment;

    public ResendOtpCallback(VerifyOTPFragment fragment) {
        this.fragment = fragment;
    }

    // =========================================================================
    // API RESPONSE HANDLER → SUCCESS OR ERROR
    // =========================================================================
    @Override
    public final void onResponse(
            Call<ResponseBody> call,
            Response<ResponseBody> response) {

        String message = "Unknown error";

        // ---------------------------------------------------------------------
        // SUCCESSFUL RESPONSE (HTTP 200/201/etc.)
        // ---------------------------------------------------------------------
        if (response.isSuccessful()) {
            try {

                // Parse response JSON
                new JSONObject(response.body().string());

            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // DISABLE RESEND BUTTON & START RESEND COUNTDOWN
            fragment.binding.resendButton.setEnabled(false);

            new ResendCountDownTimer(fragment).start();

        } else {
            // ---------------------------------------------------------------------
            // ERROR RESPONSE → EXTRACT MESSAGE FROM ERROR BODY
            // ---------------------------------------------------------------------
            try (ResponseBody errorBody = response.errorBody()) {

                if (errorBody != null) {
                    JSONObject json = new JSONObject(errorBody.string());

                    // Try to fetch message from either "message" or "Message" key
                    message = json.optString(
                            "message",
                            json.optString("Message", message));
                }

            } catch (Exception e) {
                // Error parsing error body
                message = (e.getMessage() != null && !e.getMessage().isEmpty())
                        ? e.getMessage()
                        : "Unknown Error";

            } finally {
                // ---------------------------------------------------------------------
                // SHOW DIALOG WITH PARSED ERROR MESSAGE
                // ---------------------------------------------------------------------
                VerifyOTPFragment.showMessageDialog(
                        fragment,
                        message,
                        response.code());
            }
        }
    }

    // =========================================================================
    // NETWORK FAILURE HANDLER
    // =========================================================================
    @Override
    public final void onFailure(
            Call<ResponseBody> call,
            Throwable t) {

        // Network or unexpected error
        // Currently does nothing.
    }
}
