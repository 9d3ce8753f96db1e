package app.forgetpassword;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;

import com.pelbetor.amcare365.R;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * =====================================================================
 * ResetPasswordCallback
 * ---------------------------------------------------------------------
 * Handles the server response when resetting a user's password.
 *
 * FUNCTIONALITY:
 * - On success:
 *      → Navigates to ResetSuccessFragment to show confirmation UI.
 *
 * - On failure:
 *      → Extracts backend error message
 *      → Shows an error dialog using showMessage()
 *
 * - On network failure:
 *      → Shows the connection message
 * =====================================================================
 */
public final class ResetPasswordCallback implements Callback<ResponseBody> {

        public final ResetPasswordFragment fragment;

        public ResetPasswordCallback(ResetPasswordFragment fragment) {
                this.fragment = fragment;
        }

        // =====================================================================
        // RESPONSE HANDLER → SUCCESS OR ERROR BASED ON RESPONSE CODE
        // =====================================================================
        @Override
        public final void onResponse(Call<ResponseBody> call,
                        Response<ResponseBody> response) {

                String message = "Unknown error";
                // The screen was left before the answer came: nothing is left to update.
                if (fragment.getActivity() == null) return;

                // ---------------------------------------------------------------------
                // SUCCESSFUL RESPONSE (HTTP 2xx)
                // ---------------------------------------------------------------------
                if (response.isSuccessful()) {

                        // Navigate to the "Password Reset Successful" screen
                        FragmentManager fm = fragment.getActivity().getSupportFragmentManager();
                        BackStackRecord transaction = new BackStackRecord(fm);

                        // Replace current fragment with ResetSuccessFragment
                        transaction.replace(
                                        R.id.fragment_container,
                                        new ResetSuccessFragment(false));

                        transaction.commit();
                        return;
                }

                // ---------------------------------------------------------------------
                // ERROR RESPONSE → EXTRACT MESSAGE FROM ERROR BODY
                // ---------------------------------------------------------------------
                try (ResponseBody errorBody = response.errorBody()) {

                        if (errorBody != null) {
                                JSONObject json = new JSONObject(errorBody.string());
                                message = json.optString("message",
                                                json.optString("Message", message));
                        }

                } catch (Exception e) {
                        // Error parsing body → set custom message
                        message = e.getMessage() != null && !e.getMessage().isEmpty()
                                        ? e.getMessage()
                                        : "Unknown Error";

                } finally {
                        // ---------------------------------------------------------------------
                        // SHOW ERROR MESSAGE POPUP
                        // ---------------------------------------------------------------------
                        ResetPasswordFragment.showMessage(fragment, message, response.code());
                }
        }

        // =====================================================================
        // FAILURE CALLBACK (NETWORK ERROR)
        // =====================================================================
        @Override
        public final void onFailure(Call<ResponseBody> call,
                        Throwable t) {

                if (fragment.getActivity() != null) ResetPasswordFragment.showMessage(fragment, "Please check your internet connection!", 0);
        }
}
