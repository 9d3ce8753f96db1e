/*
 * Handles the LDLC goal screen's custom-target and Next taps, selected by mode. Mode 0 opens the
 * custom target input. Any other mode sends the chosen goal onward through navigation.
 */
package app.signup;

import android.view.View;

import com.pelbetor.amcare365.signUp.LDLCGoalFragment;
import androidx.navigation.Navigation;

public final class LDLCGoalNextListener implements View.OnClickListener {
    public final int mode;
    public final LDLCGoalFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            LDLCGoalFragment lDLCGoalFragment = this.fragment;
            lDLCGoalFragment.showTargetInput();
        } else {
            LDLCGoalFragment lDLCGoalFragment2 = this.fragment;
            LDLCGoalFragmentArgs lDLCGoalFragmentArgs = new LDLCGoalFragmentArgs();
            String str = lDLCGoalFragment2.goalText;
            // Fills the args map directly, bypassing any checks: goalText is passed as it stands,
            // with isLDLC true and isRedemption false, and the whole object goes to the
            // NavController.
            lDLCGoalFragmentArgs.values.put("ldlc_goal", str);
            lDLCGoalFragmentArgs.values.put("isLDLC", Boolean.TRUE);
            lDLCGoalFragmentArgs.values.put("isRedemption", Boolean.FALSE);
            Navigation.findNavController(view).navigate(lDLCGoalFragmentArgs);
        }
    }

    public LDLCGoalNextListener(LDLCGoalFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }
}
