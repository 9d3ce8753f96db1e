/*
 * Handles the reply to a request made from ConsentAgreementFragment. A successful reply moves the
 * navigation graph on to the sign-up-complete screen and carries the fragment's program under the
 * pname argument. An unsuccessful reply or a transport failure ends in the fragment's static
 * showDialog with a message and a status code. The callback reads fragment.program and
 * fragment.mView only when the reply arrives, so the fragment must still hold its view at that
 * time.
 */
package app.signup;

import android.os.Bundle;

import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.signUp.ConsentAgreementFragment;

import java.util.HashMap;

import org.json.JSONObject;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public final class ConsentAgreementCallback implements Callback<ResponseBody> {
    public final ConsentAgreementFragment fragment;

    public ConsentAgreementCallback(ConsentAgreementFragment consentAgreementFragment) {
        this.fragment = consentAgreementFragment;
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        String message = "Unknown error";
        if (response.isSuccessful()) {
            String programName = this.fragment.program;
            HashMap map = new HashMap();
            // A null program throws from inside the callback instead of navigating; the map and
            // bundle steps copy pname into the arguments the destination receives.
            if (programName == null) {
                throw new IllegalArgumentException("Argument \"pname\" is marked as non-null but was passed a null value.");
            }
            map.put("pname", programName);
            NavController navController = Navigation.findNavController(this.fragment.mView);
            Bundle bundle = new Bundle();
            if (map.containsKey("pname")) {
                bundle.putString("pname", (String) map.get("pname"));
            }
            navController.navigate(R.id.action_consentAgreementFragment_to_signUpCompleteFragment, bundle, null);
        } else {
            // Read the error message from the error body, closing it afterwards
            try {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    try {
                        // The message comes from key message, then key Message, then the text
                        // Unknown error; for example {"Message":"Bad input"} yields Bad input. The
                        // body is closed whether or not this read succeeds.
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
    public final void onFailure(Call<ResponseBody> call, Throwable th) {
        // Passes 0 as the code because a call that fails before any reply arrives has no HTTP
        // status.
        ConsentAgreementFragment.showDialog(this.fragment, "Please check your internet connection!", 0);
    }
}
