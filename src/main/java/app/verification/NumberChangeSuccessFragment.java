/*
 * Shows the confirmation screen after a phone number change. It inflates the layout and checks
 * that the button, lock image, background image and text are all present. A missing view aborts
 * with a NullPointerException naming its resource. The button's click is handed to a
 * MultiClickListener built with code 15 and this fragment, and the activity's toolbar is hidden
 * while the screen is shown.
 */
package app.verification;

import app.util.AppUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.databinding.ButtonRowBinding;
import app.handlers.MultiClickListener;

import com.pelbetor.amcare365.R;

public class NumberChangeSuccessFragment extends Fragment {
    public static final int defaultFlag = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_number_change_success, null, false);
        // id tracks the view being checked so the final exception names the first one missing.
        int id = R.id.button;
        Button button = (Button) AppUtils.findViewByIdRecursive(view, R.id.button);
        if (button != null) {
            id = R.id.lock;
            ImageView imageView = (ImageView) AppUtils.findViewByIdRecursive(view, R.id.lock);
            if (imageView != null) {
                id = R.id.redemption_background;
                ImageView imageView2 = (ImageView) AppUtils.findViewByIdRecursive(view, R.id.redemption_background);
                if (imageView2 != null) {
                    id = R.id.reset_text;
                    TextView textView = (TextView) AppUtils.findViewByIdRecursive(view, R.id.reset_text);
                    if (textView != null) {
                        // The root is cast to ConstraintLayout, so the layout's root element must
                        // be one.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        // The binding is created but not kept; only the button reference is used
                        // afterwards.
                        new ButtonRowBinding(constraintLayout, button, 0);
                        final NumberChangeSuccessFragment fragment = this;
                        button.setOnClickListener(new MultiClickListener(15, fragment));
                        ((Toolbar) getActivity().findViewById(R.id.toolbar)).setVisibility(View.GONE);
                        return constraintLayout;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
