/*
 * Handles the two choices on the LDLC goal screen, selected by mode. Mode 0 adopts the predefined
 * target: it copies its text into the fragment's goalText, marks that card as chosen, clears the
 * custom-target card, enables Next and hides the keyboard. Any other mode hands over to the
 * fragment's showTargetInput.
 */
package app.signup;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.signUp.LDLCGoalFragment;

public final class LDLCGoalClickListener implements View.OnClickListener {
    public final int mode;
    public final LDLCGoalFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            LDLCGoalFragment lDLCGoalFragment = this.fragment;
            lDLCGoalFragment.goalText = lDLCGoalFragment.binding.predefinedTarget.getText().toString();
            lDLCGoalFragment.binding.predefinedTarget.setBackgroundResource(R.drawable.border_rounded_square_2);
            // 0 is View.VISIBLE. The setVisibility(View.GONE) below is View.GONE, and
            // setBackgroundResource(0) removes the background.
            lDLCGoalFragment.binding.check1.setVisibility(View.VISIBLE);
            lDLCGoalFragment.binding.defineTargetCard.setBackgroundResource(0);
            // Removing focus from the custom target field and hiding the soft keyboard through
            // that field's window token stops further typing into a target that is no longer
            // selected.
            lDLCGoalFragment.binding.defineTarget.setFocusable(false);
            lDLCGoalFragment.binding.nextButton.setEnabled(true);
            lDLCGoalFragment.binding.check2.setVisibility(View.GONE);
            ((InputMethodManager) lDLCGoalFragment.getActivity().getSystemService("input_method")).hideSoftInputFromWindow(lDLCGoalFragment.binding.defineTarget.getWindowToken(), 0);
        } else {
            LDLCGoalFragment lDLCGoalFragment2 = this.fragment;
            lDLCGoalFragment2.showTargetInput();
        }
    }

    public LDLCGoalClickListener(LDLCGoalFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }
}
