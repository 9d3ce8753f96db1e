/*
 * Fills ConsentAgreementFragment's consentText view with the body of a successful text request and
 * makes it scroll. Any other reply has its error body parsed as JSON for a message, which is shown
 * through showDialog with the HTTP status. onFailure is empty, so a network failure leaves the
 * text as it was and shows nothing.
 */
package app.signup;

import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.pelbetor.amcare365.signUp.ConsentAgreementFragment;

import org.json.JSONObject;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ConsentTextReloadCallback implements Callback<String> {
    public final ConsentAgreementFragment fragment;

    public ConsentTextReloadCallback(ConsentAgreementFragment consentAgreementFragment) {
        this.fragment = consentAgreementFragment;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        String message = "Unknown error";
        if (response.isSuccessful()) {
            this.fragment.binding.consentText.setText(response.body());
            // The movement method makes the TextView scroll, so consent text longer than the view
            // stays reachable.
            this.fragment.binding.consentText.setMovementMethod(new ScrollingMovementMethod());
        } else {
            // Read the error message from the error body, closing it afterwards
            try {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    try {
                        // The message key is looked up as message, then Message, then the default
                        // Unknown error; for example {"message":"Denied"} yields Denied. The body
                        // is closed on both the normal and the failing path.
                        JSONObject jsonObject = new JSONObject(errorBody.string());
                        message = jsonObject.optString("message", jsonObject.optString("Message", "Unknown error"));
                    } catch (Throwable th) {
                        try {
                            errorBody.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                }
                if (errorBody != null) {
                    errorBody.close();
                }
            } catch (Exception e) {
                if (e.getMessage() != null && !e.getMessage().isEmpty()) {
                    message = e.getMessage();
                } else {
                    message = "Unknown Error";
                }
            } finally {
                ConsentAgreementFragment.showDialog(this.fragment, message, response.code());
            }
        }
    }

    @Override
    public final void onFailure(Call<String> call, Throwable th) {
    }
}
