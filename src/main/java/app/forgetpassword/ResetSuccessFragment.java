package app.forgetpassword;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.pelbetor.amcare365.R;

import app.handlers.ViewClickHandler;

/**
 * =====================================================================
 * ResetSuccessFragment
 * ---------------------------------------------------------------------
 * Displays success UI after the user successfully resets their password.
 *
 * FUNCTIONALITY:
 * - Inflates the success page layout.
 * - Optionally hides the top toolbar based on flag passed from caller.
 * - Attaches a click listener to the "button" widget.
 * - Sets the margins of the fragment container to zero.
 * =====================================================================
 */
public final class ResetSuccessFragment extends Fragment {
        public static final int FLAG_NONE = 0;

        // Set after a password change: hides the toolbar, and closing signs the user out.
        public boolean hideToolbar;
        public SharedPreferences.Editor editor; // Used by ViewClickHandler to clear the session

        // =====================================================================
        // CONSTRUCTOR → TAKES FLAG TO DETERMINE IF TOOLBAR HIDDEN
        // =====================================================================
        public ResetSuccessFragment(boolean hideToolbar) {
                // This constructor lets the caller decide
                // whether toolbar should be hidden or shown.
                this.hideToolbar = hideToolbar;
                mArguments = new Bundle();
                mArguments.putBoolean("hideToolbar", hideToolbar);
        }

        // The framework's re-creation; onCreateView takes the flag back from the arguments.
        public ResetSuccessFragment() {
        }

        // =====================================================================
        // LIFECYCLE: CREATE & INFLATE UI
        // =====================================================================
        @Override
        public final View onCreateView(
                        LayoutInflater inflater,
                        ViewGroup container,
                        Bundle savedInstanceState) {

                hideToolbar = mArguments.getBoolean("hideToolbar");
                // Inflate the fragment layout
                View view = inflater.inflate(R.layout.fragment_reset_success, container, false);

                // ---------------------------------------------------------------------
                // ADJUST CONSTRAINT LAYOUT → SET MARGINS TO ZERO
                // ---------------------------------------------------------------------
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getActivity()
                                .findViewById(R.id.fragment_container)
                                .getLayoutParams();

                // Set all margins (left, top, right, bottom) to 0
                params.setMargins(0, 0, 0, 0);

                // ---------------------------------------------------------------------
                // OPTIONAL → HIDE TOOLBAR IF FLAG ENABLED
                // ---------------------------------------------------------------------
                if (hideToolbar) {
                        // Hide the toolbar in the host activity
                        ((Toolbar) getActivity()
                                        .findViewById(R.id.toolbar))
                                        .setVisibility(View.GONE);
                }

                Button resetButton = view.findViewById(R.id.button);

                // ---------------------------------------------------------------------
                // BUTTON CLICK LISTENER
                // ---------------------------------------------------------------------
                resetButton.setOnClickListener(new ViewClickHandler(2, this));
                return view;
        }
}
