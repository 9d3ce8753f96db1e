/*
 * Builds the password-reset screen: it inflates the layout, finds each required child view, wraps
 * them in a ResetPasswordBinding stored in the binding field, and wires the confirm button to a
 * MultiClickListener that receives this fragment. The viewModel field is filled from ApiClient
 * when the fragment object is constructed, before any view exists. showMessage is static and takes
 * the fragment as an argument, so response callbacks such as ResetPasswordCallback can raise a
 * PopUpDialogFragment on this fragment's child fragment manager.
 */
package app.forgetpassword;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.pelbetor.amcare365.R;

import model.EmptyRequest;

import app.signup.PopUpDialogFragment;

import app.databinding.ResetPasswordBinding;

import app.handlers.MultiClickListener;

import network.api.ApiService;
import network.api.ApiClient;

/**
 * =====================================================================
 * ResetPasswordFragment
 * ---------------------------------------------------------------------
 * UI for setting a new password after OTP verification.
 *
 * FUNCTIONALITY:
 * - Inflates password reset UI
 * - Attaches the click listener to the button
 * - Shows error popups
 * =====================================================================
 */
public class ResetPasswordFragment extends Fragment {
    /**
     * Assigned in the constructor, so it is set as soon as the fragment object exists, even before
     * onCreateView runs.
     */
    public ApiService viewModel; // API service
    public EmptyRequest presenter;
    /**
     * Stays null until onCreateView succeeds, so any code that reaches the views through it must
     * run after that.
     */
    public ResetPasswordBinding binding; // ViewBinding to access views

    public ResetPasswordFragment() {
        viewModel = ApiClient.service.b();
    }

    // =====================================================================
    // INFLATE UI
    // =====================================================================
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the reset password layout
        View view = getLayoutInflater().inflate(R.layout.fragment_reset_password, null, false);

        // Bind views manually; id holds the view currently looked up for the error message
        int id = R.id.button;
        // Each lookup is nested inside the success of the previous one, and id is moved to the
        // next view before that view is searched, so when a lookup fails id still names the view
        // that was not found. For example, if the button is found but
        // fragment_reset_password_confirm is not, the checks stop there and the exception names
        // fragment_reset_password_confirm.
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.button);
        if (button != null) {
            id = R.id.fragment_reset_password_confirm;
            EditText confirmPassword = (EditText) ViewBindings.findChildViewById(view, R.id.fragment_reset_password_confirm);
            if (confirmPassword != null) {
                id = R.id.lock;
                // The lock icon and the new-password row are only checked for presence; neither is
                // kept or passed to the binding.
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.lock) != null) {
                    id = R.id.new_password_ll;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.new_password_ll) != null) {
                        id = R.id.password;
                        EditText password = (EditText) ViewBindings.findChildViewById(view, R.id.password);
                        if (password != null) {
                            id = R.id.pwd_background;
                            ImageView pwdBackground = (ImageView) ViewBindings.findChildViewById(view, R.id.pwd_background);
                            if (pwdBackground != null) {
                                id = R.id.reset_text;
                                TextView resetText = (TextView) ViewBindings.findChildViewById(view, R.id.reset_text);
                                if (resetText != null) {
                                    id = R.id.userID;
                                    EditText userId = (EditText) ViewBindings.findChildViewById(view, R.id.userID);
                                    if (userId != null) {
                                        id = R.id.user_id_ll;
                                        LinearLayout userIdLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.user_id_ll);
                                        if (userIdLayout != null) {
                                            // The cast requires the layout's root to be a
                                            // ConstraintLayout; any other root type throws
                                            // ClassCastException here rather than the missing-view
                                            // exception below.
                                            ConstraintLayout root = (ConstraintLayout) view;

                                            // Create ViewBinding instance
                                            binding = new ResetPasswordBinding(root, button, confirmPassword,
                                                    password, pwdBackground, resetText, userId, userIdLayout);

                                            // =====================================================================
                                            // RESET PASSWORD BUTTON CLICK
                                            // =====================================================================
                                            button.setOnClickListener(new MultiClickListener(3, this));

                                            // Return root view
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // XML missing required IDs
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    // =====================================================================
    // SHOW ERROR POPUP
    // =====================================================================
    public static void showMessage(ResetPasswordFragment fragment, String msg, int code) {
        // The dialog receives the message and the code. Callers pass the HTTP status of the
        // response, or 0 when no response arrived, as ResetPasswordCallback does on network
        // failure.
        PopUpDialogFragment errorDialog = new PopUpDialogFragment(msg, code);
        // getChildFragmentManager throws when the fragment is not attached to a host, so callers
        // check getActivity before they call this.
        errorDialog.show(fragment.getChildFragmentManager(), null);

    }
}
