/*
 * Click handler for the two submit steps of the mobile verification screen, chosen by mode. Mode 0
 * starts the duplicate-number check, whose answer DuplicateCheckCallback handles. Any other mode
 * submits the typed OTP, whose answer OtpVerifiedCallback handles. Both requests carry "bearer "
 * plus the token extra from the activity's intent.
 */
package app.signup;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.pelbetor.amcare365.signUp.MobileVerificationFragment;
import com.pelbetor.amcare365.signUp.SignUpActivity;

import app.model.OtpRequest;

public final class VerifyClickListener implements View.OnClickListener 
    {
    public final int mode;
    public final MobileVerificationFragment fragment;
    @Override
    public void onClick(View view)
    {
        switch(mode)
        {
        // Does nothing when the number field is empty or the fragment is detached. Otherwise the
        // keyboard is hidden and confirm stays disabled until DuplicateCheckCallback re-enables
        // it.
        case 0: if (!fragment.binding.mobileNumEdit.getText().toString().isEmpty() && fragment.getActivity() != null)
        {
        InputMethodManager inputMethodManager = (InputMethodManager) fragment.getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(fragment.binding.scrollView.getWindowToken(), 0);
        fragment.binding.confirmButton.setEnabled(false);
        fragment.showLoading(false);
        final String phone = fragment.binding.mobileNumEdit.getText().toString();
        final String signUpToken = ((SignUpActivity) fragment.getActivity()).signUpToken;
        fragment.binding.confirmButton.setEnabled(false);
        // The duplicate check sends the number as typed, without the country code, while the OTP
        // request below prefixes it. With code 1 and number 5550100, that is 5550100 here and
        // 15550100 there.
        fragment.service.checkDuplicateMobile("bearer " + fragment.getActivity().getIntent().getStringExtra("token"), phone, signUpToken).enqueue(new DuplicateCheckCallback(fragment));
        }
 break;
 // Unlike mode 0, this branch does not check for a detached fragment, and it needs getActivity to
 // be non-null because it reads the activity and its intent.
 default:  final String OTP = fragment.binding.otpView.getText().toString();
                final String phone2 = fragment.binding.countryCodePicker.getSelectedCountryCode()+fragment.binding.mobileNumEdit.getText();
                final String signUpToken2 = ((SignUpActivity) fragment.getActivity()).signUpToken;
                final OtpRequest otpRequest = new OtpRequest(phone2, OTP);
                fragment.service.verifyOtp("bearer " + fragment.getActivity().getIntent().getStringExtra("token"), otpRequest).enqueue(new OtpVerifiedCallback(fragment));
            break;
        }
    }
    public VerifyClickListener(final MobileVerificationFragment fragment, final int mode)
    {
        this.mode = mode;
        this.fragment = fragment;
    }
    }
