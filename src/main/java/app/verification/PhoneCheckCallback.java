/*
 * Handles the duplicate-number check started by the confirm button. A failed status, or
 * IsDuplicated true, re-enables confirm and shows the server's message. Otherwise it asks the
 * fragment to request a one-time code for the stored number and code text. A network failure shows
 * a connection message and re-enables confirm.
 */
package app.verification;

import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PhoneCheckCallback implements Callback<ResponseBody> {
    public final String phone;
    public final String code;
    public final PhoneVerificationFragment fragment;

    public PhoneCheckCallback(PhoneVerificationFragment fragment, String phone, String code) {
        this.fragment = fragment;
        this.phone = phone;
        this.code = code;
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // An error answer's message is shown like a duplicate's.
            JSONObject body = new JSONObject((response.isSuccessful() ? response.body() : response.errorBody()).string());
            // IsDuplicated is read only when the status is successful; there a missing key throws
            // JSONException.
            if (!response.isSuccessful() || body.getBoolean("IsDuplicated")) {
                fragment.binding.confirmButton.setEnabled(true);
                String message = body.optString("message", body.optString("Message", ""));
                PhoneVerificationFragment.showMessage(fragment, message, response.code());
            } else {
                final int defaultFlag = PhoneVerificationFragment.defaultFlag;
                // Confirm stays disabled on this path; requestCode's callback re-enables it only
                // when the code request fails.
                fragment.requestCode(phone, code);
            }
        } catch (JSONException | IOException error) {
            // On a parse or read error only a log entry is made, and confirm stays disabled.
            error.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        PhoneVerificationFragment.showMessage(fragment, "Please check your internet connection!", 0);
        fragment.binding.confirmButton.setEnabled(true);
    }
}
