/*
 * Handles three kinds of tap on the SignupRemainder screen, chosen by mode. Modes 0 and 1 open a
 * time picker on timeInput. Any other mode validates the form and writes the reminder choices onto
 * SignUpActivity's shared signUpRequest, then moves to the consent screen. That request must
 * already exist on the activity before this tap, and this listener only writes to it.
 */
package app.signup;

import android.view.View;

import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.signUp.SignUpActivity;
import com.pelbetor.amcare365.signUp.SignupRemainder;

import java.util.ArrayList;

import model.SignUpRequest;
import models.ReminderItem;
import ui.widgets.MediaDateHelper;
import androidx.navigation.Navigation;

public final class SignupRemainderSubmitListener implements View.OnClickListener {
    public final int mode;
    public final SignupRemainder fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SignupRemainder signupRemainder = this.fragment;
                signupRemainder.pickerDialogs.showTimePicker(signupRemainder.getContext(), signupRemainder.binding.timeInput);
                return;
            case 1:
                SignupRemainder signupRemainder2 = this.fragment;
                signupRemainder2.pickerDialogs.showTimePicker(signupRemainder2.getContext(), signupRemainder2.binding.timeInput);
                return;
            default:
                SignupRemainder signupRemainder3 = this.fragment;
                // Fields are checked after trimming, so blank text counts as empty, and only the
                // first problem is shown per tap. The error views are made visible here but never
                // hidden again by this code.
                if (signupRemainder3.binding.dateInput.getText().toString().trim().isEmpty()) {
                    signupRemainder3.binding.dateError.setVisibility(View.VISIBLE);
                } else if (signupRemainder3.binding.timeInput.getText().toString().trim().isEmpty()) {
                    signupRemainder3.binding.timeError.setVisibility(View.VISIBLE);
                } else {
                    ArrayList arrayList = new ArrayList();
                    // Takes the titles of selected items in the adapter's current list order; for
                    // example A selected, B not, C selected gives [A, C]. An empty selection still
                    // proceeds, with an empty list.
                    for (ReminderItem reminderItem : signupRemainder3.reminderAdapter.mDiffer.mReadOnlyList) {
                        if (reminderItem.selected) {
                            arrayList.add(reminderItem.title);
                        }
                    }
                    // The choices go into the enrolment that the consent step sends.
                    SignUpRequest request = ((SignUpActivity) signupRemainder3.getActivity()).signUpRequest;
                    request.reminders = arrayList;
                    // The date and time are reformatted from the text the pickers wrote, and
                    // reminderEnabled follows the checkbox state at the moment of the tap.
                    request.appointmentDate = MediaDateHelper.convertDateFormat(signupRemainder3.binding.dateInput.getText().toString().trim());
                    request.appointmentTime = MediaDateHelper.formatTime12To24(signupRemainder3.binding.timeInput.getText().toString().trim());
                    request.reminderEnabled = signupRemainder3.binding.tncCheckbox.isChecked();
                    Navigation.findNavController(view).navigate(R.id.action_signupRemainder_to_consentAgreementFragment, null, null);
                }
                return;
        }
    }

    public SignupRemainderSubmitListener(SignupRemainder remainder, int i) {
        this.mode = i;
        this.fragment = remainder;
    }
}
