/*
 * Acts on the server's answer to an OTP check. A rejected code or an error answer clears the OTP
 * field and shows the server message. An accepted code marks the fragment verified, stops the
 * resend countdown and navigates to the basic info screen. The BasicInfoNavAction used for that is
 * built from the fragment's arguments, the entered number and email, and the relationship list
 * filled by RelationshipListCallback. Parse and read failures are only logged, and the screen
 * stays as it was.
 */
package app.signup;

import com.pelbetor.amcare365.signUp.MobileVerificationFragment;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.navigation.Navigation;

public final class OtpVerifiedCallback implements Callback<ResponseBody> 
    {
    public final MobileVerificationFragment fragment;
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
    {
        try {
        // An error answer's message is shown like a wrong code's.
        final JSONObject jObj= new JSONObject((response.isSuccessful() ? response.body() : response.errorBody()).string());
        // Both an HTTP success and a true IsSuccess are needed. On an error response, getBoolean
        // is never reached because of the short-circuit.
        final boolean isSuccess=response.isSuccessful() && jObj.getBoolean("IsSuccess");
        if(!isSuccess)
        {
        fragment.binding.otpView.setText("");
        final String error= jObj.optString("message",jObj.optString("Message",""));
        MobileVerificationFragment.showDialog(fragment, error, response.code());
        }else {
        fragment.mobileVerified=true;
        if(fragment.resendTimer!= null)
        fragment.resendTimer.cancel();
        // fromBundle turns absent arguments into empty strings, which pass BasicInfoNavAction's
        // null checks. It is called twice, and each call parses mArguments again.
        final String ldlcGoal = MobileVerificationFragmentArgs.fromBundle(fragment.mArguments).getLdlcGoal();
        // Unlike the duplicate check, the number passed on here is prefixed with the country code.
        final String mobile = fragment.binding.countryCodePicker.getSelectedCountryCode().concat(fragment.binding.mobileNumEdit.getText().toString());
        final String referredTo = MobileVerificationFragmentArgs.fromBundle(fragment.mArguments).getServiceProviderId();
        final String email = fragment.binding.emailEditText.getText().toString().trim();
        // The list is passed by reference, so later changes to the fragment's list also show in
        // the action. BasicInfoNavAction rejects it if it is null.
        final ArrayList<String> relationship = fragment.relationshipList;
        final BasicInfoNavAction action = new BasicInfoNavAction(ldlcGoal, mobile, referredTo, email, relationship);
        Navigation.findNavController(fragment.mView).navigate(action);
        }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t)
    {
        // Code 0 means the dialog triggers no logout on dismiss, and the OTP field keeps its text.
        MobileVerificationFragment.showDialog(fragment, "Please check your internet connection!", 0);
    }
    public OtpVerifiedCallback(MobileVerificationFragment fragment)
    {
   this.fragment = fragment;
    }
    }
