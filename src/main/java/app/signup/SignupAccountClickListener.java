/*
 * Handles two buttons on the account-type screen, chosen by mode. Mode 0 marks the primary-user
 * option as selected and clears the host activity's secondaryUser flag, without navigating. Any
 * other mode sets the activity's programName to the power_prolia string, which
 * BasicInfoClickListener later compares, then moves on to mobile verification.
 */
package app.signup;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.signUp.SignUpActivity;
import com.pelbetor.amcare365.signUp.SignupAccount;

public final class SignupAccountClickListener implements View.OnClickListener {
    public final SignupAccount account;
    public final int mode;

    public SignupAccountClickListener(SignupAccount fragment, int i)
    {
        this.mode = i;
        this.account = fragment;
    }
    @Override
    public final void onClick(View v) {
        switch (mode){
            case 0:
                account.binding.primaryUserOption.setSelected(true);
                account.binding.secondaryUserOption.setSelected(false);
                ((SignUpActivity)account.getActivity()).secondaryUser = false;

                break;
            default:
                ((SignUpActivity)account.getActivity()).programName = account.getResources().getString(R.string.power_prolia);
                // The goal and the country are sent as empty strings; only the service provider id
                // comes from the activity. The secondaryUser flag keeps whatever value was last
                // set.
                Bundle bndl = new Bundle();
                bndl.putString("ldlc_goal","");
                bndl.putString("service_provider_id", ((SignUpActivity)account.getActivity()).serviceProviderId);
                bndl.putString("country","");
                NavController navController = Navigation.findNavController(v);
                navController.navigate(R.id.action_signupAccount_to_mobileVerificationFragment, bndl, null);
    }
    }
}
