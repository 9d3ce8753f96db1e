/*
 * Handles the server's answer to a one-time-code check. A failed status, or an IsSuccess of false,
 * clears the OTP field and shows the server's message. Otherwise it calls bindCredential, which
 * sends the number update. A network failure shows a connection message with code 0.
 */
package app.verification;

import okhttp3.ResponseBody;

import app.model.OtpRequest;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OtpVerifyCallback implements Callback<ResponseBody> {
    public final PhoneVerificationFragment fragment;
    public final OtpRequest request;

    public OtpVerifyCallback(PhoneVerificationFragment fragment, OtpRequest request) {
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // An error answer's message is shown like a wrong code's.
            JSONObject body = new JSONObject((response.isSuccessful() ? response.body() : response.errorBody()).string());
            // Because of short-circuiting, IsSuccess is read only on a successful status, so error
            // bodies need not contain it. On a successful status a missing IsSuccess throws
            // JSONException.
            if (!response.isSuccessful() || !body.getBoolean("IsSuccess")) {
                fragment.binding.otpView.setText("");
                String message = body.optString("message", body.optString("Message", ""));
                PhoneVerificationFragment.showMessage(fragment, message, response.code());
            } else {
                PhoneVerificationFragment.bindCredential(fragment, request);
            }
        } catch (JSONException | IOException error) {
            // Unparseable or unreadable answers are only logged, and no pop-up appears.
            error.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        PhoneVerificationFragment.showMessage(fragment, "Please check your internet connection!", 0);
    }
}
