/*
 * Opens a date picker bound to SignupRemainder's dateInput field when clicked. The mode is kept
 * from the constructor, but both branches make the same call with Boolean.TRUE, so every mode
 * value gives the same result.
 */
package app.signup;

import android.view.View;

import com.pelbetor.amcare365.signUp.SignupRemainder;

import ui.widgets.PickerDialogs;

public final class PasswordToggleListener implements View.OnClickListener {
    public final int mode;
    public final SignupRemainder fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            SignupRemainder signupRemainder = this.fragment;
            PickerDialogs.showDatePicker(signupRemainder.getContext(), signupRemainder.binding.dateInput, Boolean.TRUE);
        } else {
            SignupRemainder signupRemainder2 = this.fragment;
            PickerDialogs.showDatePicker(signupRemainder2.getContext(), signupRemainder2.binding.dateInput, Boolean.TRUE);
        }
    }

    public PasswordToggleListener(SignupRemainder remainder, int i) {
        this.mode = i;
        this.fragment = remainder;
    }
}
