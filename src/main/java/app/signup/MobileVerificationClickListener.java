/*
 * Click handler for the mobile verification screen whose behaviour is fixed by mode at
 * construction. Mode 0 only re-enables the confirm button; any other value clears the OTP entry
 * and asks for a new OTP.
 */
package app.signup;

import android.view.View;

import com.pelbetor.amcare365.signUp.MobileVerificationFragment;
import com.pelbetor.amcare365.signUp.SignUpActivity;

public final class MobileVerificationClickListener implements View.OnClickListener 
    {
    public final MobileVerificationFragment fragment;
    public final int mode;
    @Override
    public void onClick(View view)
    {
        switch(mode)
        {
            case 0: fragment.binding.confirmButton.setEnabled(true);
            break;
            default: fragment.binding.otpView.setText("");
                // The sign-up token comes from the hosting SignUpActivity, so the resend is
                // skipped while the fragment is detached. The cleared OTP field then stays empty.
                if (fragment.getActivity() != null)
                {
                fragment.sendOtp(fragment.binding.countryCodePicker.getSelectedCountryCode()+fragment.binding.mobileNumEdit.getText(), ((SignUpActivity) fragment.getActivity()).signUpToken, fragment.binding.emailEditText.getText().toString().trim());
                }
                break;
        }
    }
    public MobileVerificationClickListener(final MobileVerificationFragment fragment, final int mode)
    {
        this.mode = mode;
        this.fragment = fragment;
    }
    }
