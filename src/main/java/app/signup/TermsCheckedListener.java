/*
 * Keeps the label and state text of a reminder switch in step with its checked state. Checked
 * colours both in blue_1 and shows R.string.on_. Unchecked colours both gray and shows
 * R.string.off.
 */
package app.signup;

import android.content.res.Resources;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.signUp.SignupRemainder;

public final class TermsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SignupRemainder fragment;

    public TermsCheckedListener(SignupRemainder signupRemainder) {
        this.fragment = signupRemainder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SignupRemainder signupRemainder = this.fragment;
        TextView switchLabel = signupRemainder.binding.switchLabel;
        TextView switchState;
        Resources resources;
        int textId;
        // The branches only choose the view, resources and string id; the single setText below
        // then applies the chosen text, so a new state needs both its colours and its id set here.
        if (z) {
            switchLabel.setTextColor(signupRemainder.getResources().getColor(R.color.blue_1));
            signupRemainder.binding.switchState.setTextColor(signupRemainder.getResources().getColor(R.color.blue_1));
            switchState = signupRemainder.binding.switchState;
            resources = signupRemainder.getResources();
            textId = R.string.on_;
        } else {
            switchLabel.setTextColor(signupRemainder.getResources().getColor(R.color.gray));
            signupRemainder.binding.switchState.setTextColor(signupRemainder.getResources().getColor(R.color.gray));
            switchState = signupRemainder.binding.switchState;
            resources = signupRemainder.getResources();
            textId = R.string.off;
        }
        switchState.setText(resources.getString(textId));
    }
}
