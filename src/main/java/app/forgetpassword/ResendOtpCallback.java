package app.forgetpassword;

import android.widget.Button;

import com.pelbetor.amcare365.forgetPassword.VerifyOTPFragment;

import ha.e0_2;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import sa.b0_2;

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
public final class ResendOtpCallback implements sa.d<e0_2> {

    public final VerifyOTPFragment fragment;

    public ResendOtpCallback(VerifyOTPFragment fragment) {
        this.fragment = fragment;
    }

    // =========================================================================
    // API RESPONSE HANDLER → SUCCESS OR ERROR
    // =========================================================================
    @Override
    public final void f(
            sa.b_2<e0_2> call,
            b0_2<e0_2> response) {

        String message = "Unknown error";

        // ---------------------------------------------------------------------
        // SUCCESSFUL RESPONSE (HTTP 200/201/etc.)
        // ---------------------------------------------------------------------
        if (response.a()) {
            try {

                // Parse response JSON
                new JSONObject(response.b.d());

            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // DISABLE RESEND BUTTON & START RESEND COUNTDOWN
            ((Button) fragment.binding.resendButton).setEnabled(false);

            new ResendCountDownTimer(fragment).start();

        } else {
            // ---------------------------------------------------------------------
            // ERROR RESPONSE → EXTRACT MESSAGE FROM ERROR BODY
            // ---------------------------------------------------------------------
            try (e0_2 errorBody = response.c) {

                if (errorBody != null) {
                    JSONObject json = new JSONObject(errorBody.d());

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
                        response.a.e);
            }
        }
    }

    // =========================================================================
    // NETWORK FAILURE HANDLER
    // =========================================================================
    @Override
    public final void c(
            sa.b_2<e0_2> call,
            Throwable t) {

        // Network or unexpected error
        // Currently does nothing.
    }
}
