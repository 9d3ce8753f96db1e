/*
 * Handles the answer to the mobile-number update sent by PhoneVerificationFragment.bindCredential.
 * On success it marks the fragment as verified, stops its resend countdown and sets the activity
 * result to RESULT_OK. It then replaces the fragment container with NumberChangeSuccessFragment.
 * On an error status it shows the message from the JSON error body along with the status code.
 */
package app.verification;

import android.app.Activity;
import android.os.CountDownTimer;

import androidx.fragment.app.BackStackRecord;

import com.pelbetor.amcare365.R;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NavigateToSuccessCallback implements Callback<ResponseBody> {
    public final PhoneVerificationFragment fragment;

    public NavigateToSuccessCallback(PhoneVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        String message;
        if (response.isSuccessful()) {
            // isVerified makes the fragment's onResume clear the form fields the next time the
            // fragment resumes.
            fragment.isVerified = true;
            // resendTimer is only assigned after a code request succeeds, so it can be null here.
            // Cancelling it stops further ticks from writing to the resend button.
            CountDownTimer timer = fragment.resendTimer;
            if (timer != null) {
                timer.cancel();
            }
            // Lets whatever started the host activity for a result see that the change succeeded.
            fragment.getActivity().setResult(Activity.RESULT_OK);
            BackStackRecord transaction = new BackStackRecord(fragment.getActivity().getSupportFragmentManager());
            transaction.replace(R.id.fragment_container, new NumberChangeSuccessFragment());
            transaction.commit();
            return;
        }

        message = "Unknown error";
        try {
            ResponseBody responseBody = response.errorBody();
            if (responseBody != null) {
                try {
                    JSONObject jObjError = new JSONObject(responseBody.string());
                    // Same key order as the other callbacks: "message", then "Message", then the
                    // default.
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
            // Read or parse failures fall back to the exception text, or to "Unknown Error" when
            // that text is empty.
            message = (exception.getMessage() != null && !exception.getMessage().isEmpty()) ? exception.getMessage() : "Unknown Error";
        } finally {
            PhoneVerificationFragment.showMessage(fragment, message, response.code());
        }
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
    }
}
