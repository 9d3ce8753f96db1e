package app.signup;

import com.pelbetor.amcare365.signUp.MobileVerificationFragment;
import com.pelbetor.amcare365.signUp.SignUpActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads IsDuplicated from the raw reply. A duplicate shows the server message and re-enables
 * submit; otherwise a code is sent to country code plus phone.
 */
public final class DuplicateCheckCallback implements sa.d<ha.e0_2> 
    {
    public final MobileVerificationFragment fragment;
    @Override
    public void f(sa.b_2<ha.e0_2> call, sa.b0_2<ha.e0_2> response)
    {
        try 
        {
        final JSONObject jObj= new JSONObject((response.a() ? response.b : response.c).d());
        // getBoolean throws JSONException when the key is missing, which lands in the catch and
        // re-enables submit. An error answer's message is shown like a duplicate's.
        final boolean isDuplicated=!response.a() || jObj.getBoolean("IsDuplicated");
        if(isDuplicated)
        {
        final String error= jObj.optString("message",jObj.optString("Message",""));
        MobileVerificationFragment.showDialog(fragment, error, response.a.e);
        fragment.binding.confirmButton.setEnabled(true);
        }
        else{
        fragment.sendOtp(fragment.binding.countryCodePicker.getSelectedCountryCode()+fragment.binding.mobileNumEdit.getText(), ((SignUpActivity) fragment.l()).signUpToken, fragment.binding.emailEditText.getText().toString().trim());
        }
        }catch (JSONException | IOException e)
        {
        fragment.binding.confirmButton.setEnabled(true);
        e.printStackTrace();
        }
    }
    @Override
    public void c(sa.b_2<ha.e0_2> call, Throwable t)
    {
        MobileVerificationFragment.showDialog(fragment, "Please check your internet connection!", 0);
        fragment.binding.confirmButton.setEnabled(true);
    }
    public DuplicateCheckCallback(final MobileVerificationFragment fragment)
    {
    this.fragment = fragment;
    }
    }
