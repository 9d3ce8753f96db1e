/*
 * Handles clicks according to a fixed int code. Codes 0 and 1 show a fixed input hint through an
 * f9.b_2.h built on the clicked view. Any other value navigates from the sign-up screen to the QR
 * scan screen.
 */
package app.norbetro.upload;

import androidx.navigation.Navigation;

import android.view.View;

import com.pelbetor.amcare365.R;

public final class HelpClickListener implements View.OnClickListener {
    public final int action;

    public HelpClickListener(final int action) {
        this.action = action;
    }

    @Override
    public final void onClick(final View v) {
        switch (action) {
            case 0: {
                f9.b_2.h hint = new f9.b_2.h(v);
                hint.w = "Enter the quarter that you are submitting your LDL Cholesterol (LDL-C) for";
                hint.a();
                break;
            }
            case 1: {
                f9.b_2.h hint = new f9.b_2.h(v);
                hint.w = "Enter the date that you have made the purchase";
                hint.a();
                break;
            }
            default: {
                // This throws at runtime unless the view sits under a NavController whose current
                // destination defines this action.
                Navigation.findNavController(v).navigate(R.id.action_signUpFragment_to_scanQRFragment, null, null);
                break;
            }
        }
    }
}
