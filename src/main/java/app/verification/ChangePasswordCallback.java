/*
 * Handles the server's answer to a password-change request made from ChangePasswordFragment. On
 * success it replaces the fragment container with ResetSuccessFragment. On an error status it
 * pulls a message out of the JSON error body and shows it in a pop-up together with the HTTP
 * status code. A network failure shows a fixed connection message with code 0.
 */
package app.verification;

import androidx.fragment.app.BackStackRecord;

import app.forgetpassword.ResetSuccessFragment;

import com.pelbetor.amcare365.R;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ChangePasswordCallback implements Callback<ResponseBody> {
    public final ChangePasswordFragment fragment;

    public ChangePasswordCallback(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        String message;
        if (response.isSuccessful()) {
            // The transaction uses the hosting activity's fragment manager, so the replacement
            // fills the activity's container rather than a child of this fragment; the return
            // skips the error pop-up.
            BackStackRecord transaction = new BackStackRecord(fragment.getActivity().getSupportFragmentManager());
            transaction.replace(R.id.fragment_container, new ResetSuccessFragment(true));
            transaction.commit();
            return;
        }
        // Fallback when there is no error body. The finally block below shows whatever message
        // remains, so each failed response gives exactly one pop-up.
        message = "Unknown error";
        try {
            ResponseBody responseBody = response.errorBody();
            if (responseBody != null) {
                try {
                    JSONObject jObjError = new JSONObject(responseBody.string());
                    // Lowercase "message" wins, "Message" is tried next, then the default.
                    // Example: {"Message":"Wrong password"} yields "Wrong password".
                    message = jObjError.optString("message", jObjError.optString("Message", "Unknown error"));
                } catch (Throwable throwable) {
                    try {
                        responseBody.close();
                    } catch (Throwable suppressed) {
                        throwable.addSuppressed(suppressed);
                    }
                    throw throwable;
                }
            }
            if (responseBody != null) {
                responseBody.close();
            }
        } catch (Exception exception) {
            // A body that is not JSON, or that cannot be read, replaces the message with the
            // exception text, or with "Unknown Error" when that text is null or empty.
            message = (exception.getMessage() != null && !exception.getMessage().isEmpty()) ? exception.getMessage() : "Unknown Error";
        } finally {
            ChangePasswordFragment.showMessage(fragment, message, response.code());
        }
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        ChangePasswordFragment.showMessage(fragment, "Please check your internet connection!", 0);
    }
}
