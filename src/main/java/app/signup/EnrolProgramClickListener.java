/*
 * Routes a tap on an enrolment card to the next sign-up screen, chosen by the program name held by
 * SignUpActivity. That name is matched, with case ignored, against a string resource and then two
 * literal names. The resource match goes straight to account sign-up. The first literal goes to
 * account sign-up only when the shared preference isLogin is true and otherwise goes to mobile
 * verification. The second literal always goes to mobile verification, and every other name goes
 * to the LDLC goal screen.
 */
package app.signup;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.signUp.EnrolProgramFragment;
import com.pelbetor.amcare365.signUp.SignUpActivity;
import androidx.navigation.Navigation;

public final class EnrolProgramClickListener implements View.OnClickListener {
    public final EnrolProgramFragment fragment;
    public final View cardView;
    public final SharedPreferences preferences;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EnrolProgramFragment fragment = this.fragment;
        View cardView = this.cardView;
        SharedPreferences preferences = this.preferences;
        // Every check casts the host activity to SignUpActivity, so this listener only works while
        // the fragment is attached to that activity.
        if (!((SignUpActivity) fragment.getActivity()).programName.equalsIgnoreCase(fragment.getActivity().getResources().getString(R.string.power_prolia))) {
            Bundle bundle;
            if (((SignUpActivity) fragment.getActivity()).programName.equalsIgnoreCase("MY Pelbetor Evenity")) {
                if (preferences.getBoolean("isLogin", false)) {
                    Navigation.findNavController(cardView).navigate(R.id.action_enrolProgramFragment_to_signupAccount, null, null);
                    return;
                }
                bundle = new Bundle();
            } else {
                if (!((SignUpActivity) fragment.getActivity()).programName.equalsIgnoreCase("MY SPARK")) {
                    Navigation.findNavController(view).navigate(R.id.action_enrolProgramFragment_to_LDLCGoalFragment, null, null);
                    return;
                }
                bundle = new Bundle();
            }
            // Both mobile-verification routes share this bundle: ldlc_goal and country are empty
            // strings rather than absent, which satisfies checks that reject only null, and
            // service_provider_id is copied from the activity as it stands.
            bundle.putString("ldlc_goal", "");
            bundle.putString("service_provider_id", ((SignUpActivity) fragment.getActivity()).serviceProviderId);
            bundle.putString("country", "");
            Navigation.findNavController(cardView).navigate(R.id.action_enrolProgramFragment_to_mobileVerificationFragment2, bundle, null);
            return;
        }
        Navigation.findNavController(cardView).navigate(R.id.action_enrolProgramFragment_to_signupAccount, null, null);
    }

    public EnrolProgramClickListener(EnrolProgramFragment fragment, LinearLayout cardView, SharedPreferences preferences) {
        this.fragment = fragment;
        this.cardView = cardView;
        this.preferences = preferences;
    }
}
