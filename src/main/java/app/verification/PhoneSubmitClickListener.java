/*
 * Second click handler for PhoneVerificationFragment, chosen by action. Action 0, set on the
 * number field, re-enables confirm so the number can be checked again. Other values, set on the
 * resend button, clear the OTP field and request a fresh code.
 */
package app.verification;

import android.view.View;

public final class PhoneSubmitClickListener implements View.OnClickListener {
    public final int action;
    public final PhoneVerificationFragment fragment;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                fragment.binding.confirmButton.setEnabled(true);
                return;
            }
            default: {
                PhoneVerificationFragment verification = fragment;
                verification.binding.otpView.setText("");
                // Goes straight to requestCode with the current number and code text, without
                // repeating the duplicate check that confirm performs.
                verification.requestCode(verification.binding.countryCodePicker.getSelectedCountryCode() + verification.binding.mobileNumEdit.getText(), verification.binding.emailEditText.getText().toString().trim());
                return;
            }
        }
    }

    public PhoneSubmitClickListener(PhoneVerificationFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
