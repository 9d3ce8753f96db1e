/*
 * Handles clicks according to the int code given at construction. Codes 0 and 1, and any value
 * outside 0 to 3, build an f9.b_2.h on the clicked view, set its w to a fixed text and call a().
 * Codes 2 and 3 move between the redemption screens through the view's navigation controller.
 */
package app.norbetro.upload;

import androidx.navigation.Navigation;

import android.view.View;

import com.pelbetor.amcare365.R;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;

    public ActionClickListener(final int action) {
        this.action = action;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0: {
                f9.b_2.h hint = new f9.b_2.h(view);
                hint.w = "Enter your latest LDL Cholesterol (LDL-C) test result";
                hint.a();
                break;
            }
            case 1: {
                f9.b_2.h hint = new f9.b_2.h(view);
                hint.w = "Enter the quantity that you have purchased";
                hint.a();
                break;
            }
            case 2: {
                // Null arguments and options leave the navigation action's own defaults in force.
                Navigation.findNavController(view).navigate(R.id.action_redemptionOverviewFragment_to_redemptionDetailsFragment, null, null);
                break;
            }
            case 3: {
                Navigation.findNavController(view).navigate(R.id.action_redemptionSuccessFragment_to_redemptionOverviewFragment, null, null);
                break;
            }
            // Every code not matched above lands here, including negative ones, and uses the LDL-C
            // target text.
            default: {
                f9.b_2.h hint = new f9.b_2.h(view);
                hint.w = "Check with your treating doctor on what is the LDL-C target that you would be looking to achieve";
                hint.a();
                break;
            }
        }
    }
}
