/*
 * Handles the server's answer to the duplicate-mobile check. A duplicate or an error answer shows
 * a dialog with the server message and gives back the confirm button; a clear answer goes on to
 * send the OTP. The caller disables confirm before the request. The duplicate, parse-error and
 * network-failure paths re-enable it, while the OTP path leaves it disabled.
 */
package app.signup;

import com.pelbetor.amcare365.signUp.MobileVerificationFragment;
import com.pelbetor.amcare365.signUp.SignUpActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DuplicateCheckCallback implements Callback<ResponseBody> 
    {
    public final MobileVerificationFragment fragment;
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
    {
        try 
        {
        final JSONObject jObj= new JSONObject((response.isSuccessful() ? response.body() : response.errorBody()).string());
        // getBoolean throws JSONException when the key is missing, which lands in the catch and
        // re-enables submit. An error answer's message is shown like a duplicate's.
        final boolean isDuplicated=!response.isSuccessful() || jObj.getBoolean("IsDuplicated");
        if(isDuplicated)
        {
        final String error= jObj.optString("message",jObj.optString("Message",""));
        MobileVerificationFragment.showDialog(fragment, error, response.code());
        fragment.binding.confirmButton.setEnabled(true);
        }
        else{
        // The number is the selected country code joined to the typed number, for example 1 and
        // 5550100 give 15550100. It is sent with the sign-up token held by SignUpActivity and the
        // trimmed email.
        fragment.sendOtp(fragment.binding.countryCodePicker.getSelectedCountryCode()+fragment.binding.mobileNumEdit.getText(), ((SignUpActivity) fragment.getActivity()).signUpToken, fragment.binding.emailEditText.getText().toString().trim());
        }
        }catch (JSONException | IOException e)
        {
        fragment.binding.confirmButton.setEnabled(true);
        e.printStackTrace();
        }
    }
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t)
    {
        // Status 0 keeps the dialog from treating a network failure like a 401 or 500, so no
        // logout follows.
        MobileVerificationFragment.showDialog(fragment, "Please check your internet connection!", 0);
        fragment.binding.confirmButton.setEnabled(true);
    }
    public DuplicateCheckCallback(final MobileVerificationFragment fragment)
    {
    this.fragment = fragment;
    }
    }
