package app.forgetpassword;

import com.pelbetor.amcare365.forgetPassword.RegisteredMobileFragment;

import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.signup.PopUpDialogFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.navigation.Navigation;

/**
 * =====================================================================
 * SendOtpCallback
 * ---------------------------------------------------------------------
 * Handles response from the "send OTP" or "verification request" API.
 *
 * FUNCTIONALITY:
 * - On valid response:
 *      → Sends a verification request immediately.
 *      → If the selected item is at index 2, the email is passed along.
 *      → Otherwise, an empty email is passed.
 *      → Navigates to VerifyOTPFragment with collected data.
 *
 * - On invalid response:
 *      → Extracts backend message (IsValid = false)
 *      → Displays popup using PopUpDialogFragment
 *
 * - On error response that cannot be parsed:
 *      → Logs trace
 *      → Shows generic failure popup
 * =====================================================================
 */
public final class SendOtpCallback implements Callback<ResponseBody> {

    public final RegisteredMobileFragment fragment;
    public final String authToken;
    public final String mobileNum, email;

    public SendOtpCallback(
            RegisteredMobileFragment fragment,
            String authToken,
            String mobileNum,
            String email) {
        this.fragment = fragment;
        this.authToken = authToken;
        this.mobileNum = mobileNum;
        this.email = email;
    }

    @Override
    public final void onResponse(Call<ResponseBody> call,
                        Response<ResponseBody> response) {

        // ---------------------------------------------------------------------
        // SUCCESSFUL API RESPONSE
        // ---------------------------------------------------------------------
        if (response.isSuccessful()) {
            try {

                JSONObject json = new JSONObject(response.body().string());
                boolean isValid = json.getBoolean("IsValid");

                if (!isValid) {
                    // Backend indicates the request is invalid
                    String msg = json.optString("message",
                            json.optString("Message", ""));
                    RegisteredMobileFragment.showMessageDialog(fragment, msg, response.code());

                } else {
                    // Valid → send verification request based on user choice

                    // Item at index 2 → send verification request with the email
                    if (fragment.binding.spinner.getSelectedItemPosition() == 2) {
                        fragment.sendVerificationRequest(authToken, mobileNum, email);
                    }
                    // Otherwise → no email
                    else {
                        fragment.sendVerificationRequest(authToken, mobileNum, "");
                    }

                    // Navigate to verification screen
                    ActionRegisteredMobileToVerifyOtp action =
                            new ActionRegisteredMobileToVerifyOtp(
                                    authToken,
                                    mobileNum,
                                    email,
                                    fragment.program
                            );

                    Navigation.findNavController(fragment.mView).navigate(action);
                }

            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

        } else {
            // ---------------------------------------------------------------------
            // ERROR IN API RESPONSE (Non 2xx)
            // ---------------------------------------------------------------------
            try {

                JSONObject json = new JSONObject(response.errorBody().string());
                String errorMsg = json.getString("error");

                PopUpDialogFragment dialog =
                        new PopUpDialogFragment(errorMsg, response.code());
                dialog.show(fragment.getChildFragmentManager(), null);

            } catch (JSONException | IOException e) {
                // ---------------------------------------------------------------------
                // FALLBACK POPUP IF ERROR PARSING FAILS
                // ---------------------------------------------------------------------
                e.printStackTrace();
                PopUpDialogFragment dialog =
                        new PopUpDialogFragment("Please check your internet connection!", 0);
                dialog.show(fragment.getChildFragmentManager(), null);
            }
        }
    }

    // =========================================================================
    // FAILURE HANDLER
    // =========================================================================
    @Override
    public final void onFailure(Call<ResponseBody> call,
                        Throwable t) {

        // Network call failed → show error popup
        PopUpDialogFragment dialog =
                new PopUpDialogFragment(t.getMessage(), 0);
        dialog.show(fragment.getChildFragmentManager(), null);
    }
}
