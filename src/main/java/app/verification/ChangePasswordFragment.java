/*
 * Builds the change-password screen. It inflates the layout, looks up each required child view in
 * turn and wraps the found views in a ResetPasswordBinding, then wires the submit button. If any
 * required view is absent, creation ends with a NullPointerException naming that view's resource.
 * It also loads the "AmCare365" shared preferences and an ApiService for use after creation.
 * showMessage is the pop-up helper that ChangePasswordCallback uses to report server errors
 * against this fragment.
 */
package app.verification;

import app.util.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.databinding.ResetPasswordBinding;
import app.handlers.ViewClickHandler;
import app.signup.PopUpDialogFragment;

import com.pelbetor.amcare365.R;
import com.google.android.material.textfield.TextInputLayout;

import models.AccountDeleteBody;

import network.api.ApiClient;
import network.api.ApiService;

public class ChangePasswordFragment extends Fragment {
    public ResetPasswordBinding binding;
    public SharedPreferences prefs;
    /**
     * Service obtained from ApiClient when the fragment object is constructed, before any view
     * exists.
     */
    public ApiService api2 = ApiClient.retrofit.getValue();
    public AccountDeleteBody api;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. The root is later cast to ConstraintLayout, so the layout's
        // root element must be one.
        View view = getLayoutInflater().inflate(R.layout.fragment_change_password, null, false);
        // id always holds the view currently being looked up, so the exception at the end names
        // the first missing one. For example, if current_password is absent, the message ends with
        // that resource's name.
        int id = R.id.button;
        Button button = (Button) AppUtils.findViewByIdRecursive(view, R.id.button);
        if (button != null) {
            id = R.id.confirm_password;
            EditText editText = (EditText) AppUtils.findViewByIdRecursive(view, R.id.confirm_password);
            if (editText != null) {
                id = R.id.confirm_password_tl;
                TextInputLayout textInputLayout = (TextInputLayout) AppUtils.findViewByIdRecursive(view, R.id.confirm_password_tl);
                if (textInputLayout != null) {
                    id = R.id.current_password;
                    EditText editText2 = (EditText) AppUtils.findViewByIdRecursive(view, R.id.current_password);
                    if (editText2 != null) {
                        id = R.id.current_password_tl;
                        TextInputLayout textInputLayout2 = (TextInputLayout) AppUtils.findViewByIdRecursive(view, R.id.current_password_tl);
                        if (textInputLayout2 != null) {
                            id = R.id.new_password;
                            EditText editText3 = (EditText) AppUtils.findViewByIdRecursive(view, R.id.new_password);
                            if (editText3 != null) {
                                id = R.id.new_password_ll;
                                // The new_password_ll and pwd_background lookups only check that
                                // the views exist; neither view is passed to the binding.
                                LinearLayout linearLayout = (LinearLayout) AppUtils.findViewByIdRecursive(view, R.id.new_password_ll);
                                if (linearLayout != null) {
                                    id = R.id.new_password_tl;
                                    TextInputLayout textInputLayout3 = (TextInputLayout) AppUtils.findViewByIdRecursive(view, R.id.new_password_tl);
                                    if (textInputLayout3 != null) {
                                        id = R.id.pwd_background;
                                        ImageView imageView3 = (ImageView) AppUtils.findViewByIdRecursive(view, R.id.pwd_background);
                                        if (imageView3 != null) {
                                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                            binding = new ResetPasswordBinding(constraintLayout, button, editText, textInputLayout, editText2, textInputLayout2, editText3, textInputLayout3);

                                            // prefs is only assigned here, so it stays null until
                                            // the view has been created.
                                            prefs = getActivity().getSharedPreferences("AmCare365", Context.MODE_PRIVATE);
                                            binding.button.setVisibility(View.VISIBLE);
                                            ((Button) constraintLayout.findViewById(R.id.button)).setOnClickListener(new ViewClickHandler(15, this));
                                            return constraintLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Static helper that takes the fragment explicitly. The dialog goes on the child fragment
     * manager with a null tag, so it is tied to this fragment rather than to the activity.
     */
    public static void showMessage(ChangePasswordFragment fragment, String message, int code) {
        new PopUpDialogFragment(message, code).show(fragment.getChildFragmentManager(), null);
    }
}
