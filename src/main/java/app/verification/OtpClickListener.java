/*
 * Click handler shared by two PhoneVerificationFragment buttons and chosen by action. Action 0
 * (confirm) checks whether the typed number is already registered; any other value (verify) posts
 * the entered one-time code. Both build the number from the picker's country code followed by the
 * typed digits. Both send a bearer token read from the "accessToken" preference, and the answers
 * go to PhoneCheckCallback and OtpVerifyCallback.
 */
package app.verification;

import auth.AuthHeaders;

import android.view.View;

import app.model.OtpRequest;

public final class OtpClickListener implements View.OnClickListener {
    public final PhoneVerificationFragment fragment;
    public final int action;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                PhoneVerificationFragment fragment = this.fragment;
                final int defaultFlag = PhoneVerificationFragment.defaultFlag;
                // Example: country code "60" and typed "123456789" give "60123456789", with no
                // plus sign or separator.
                String phoneNumber = fragment.binding.countryCodePicker.getSelectedCountryCode() + fragment.binding.mobileNumEdit.getText();
                String phoneCode = fragment.binding.emailEditText.getText().toString().trim();
                // Disabled until PhoneCheckCallback or requestCode's callback re-enables it, so
                // repeat taps do not start parallel checks.
                fragment.binding.confirmButton.setEnabled(false);
                fragment.api.checkDuplicateCredential(AuthHeaders.buildAuthHeader(fragment.prefs, "accessToken", "", new StringBuilder("bearer ")), phoneNumber, "Spark").enqueue(new PhoneCheckCallback(fragment, phoneNumber, phoneCode));
                return;
            }
            default: {
                String otpCode = this.fragment.binding.otpView.getText().toString();
                PhoneVerificationFragment fragment = this.fragment;
                // The request object is also handed to OtpVerifyCallback so that bindCredential
                // can reuse the same phone number.
                OtpRequest credential = new OtpRequest(fragment.binding.countryCodePicker.getSelectedCountryCode() + fragment.binding.mobileNumEdit.getText(), otpCode);
                fragment.api.postCredentialOtp(AuthHeaders.buildAuthHeader(fragment.prefs, "accessToken", "", new StringBuilder("bearer ")), credential).enqueue(new OtpVerifyCallback(fragment, credential));
                return;
            }
        }
    }

    public OtpClickListener(PhoneVerificationFragment phoneVerificationFragment, int action) {
        this.action = action;
        this.fragment = phoneVerificationFragment;
    }
}
