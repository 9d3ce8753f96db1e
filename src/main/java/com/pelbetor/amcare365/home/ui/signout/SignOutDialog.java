/*
 * Builds the sign-out confirmation dialog. It inflates the layout, checks that the cancel and
 * logout buttons and four guidelines all exist, wraps them in an ItemRowBinding and returns the
 * binding's root as the dialog content. It then removes the dialog's title bar, opens the app's
 * shared preferences with an editor, and attaches two click handlers that each receive this dialog
 * and the code 11. If any required view is missing, creation stops with an exception that names
 * the missing view.
 */
package com.pelbetor.amcare365.home.ui.signout;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.DialogFragment;

import com.pelbetor.amcare365.R;

import app.databinding.ItemRowBinding;

import app.handlers.MultiClickListener;
import app.handlers.ViewClickHandler;

import app.util.AppUtils;

public class SignOutDialog extends DialogFragment {
    /**
     * Passed as the preferences mode; 0 is the value of Context.MODE_PRIVATE.
     */
    public static final int DEFAULT_MODE = 0;

    public ItemRowBinding binding;
    public SharedPreferences preferences;
    /**
     * Null until onCreateView has found every required view.
     */
    public SharedPreferences.Editor preferencesEditor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.dialog_sign_out, null, false);
        // Each lookup first stores its own ID here, so when one returns null this holds the first
        // missing ID and the throw at the end can name it.
        int missingId = R.id.cancel;
        Button cancelButton = (Button) AppUtils.findChildViewById(view, R.id.cancel);
        if (cancelButton != null) {
            missingId = R.id.guideline_h1;
            Guideline guidelineH1 = (Guideline) AppUtils.findChildViewById(view, R.id.guideline_h1);
            if (guidelineH1 != null) {
                missingId = R.id.guideline_h2;
                Guideline guidelineH2 = (Guideline) AppUtils.findChildViewById(view, R.id.guideline_h2);
                if (guidelineH2 != null) {
                    missingId = R.id.guideline_v1;
                    Guideline guidelineV1 = (Guideline) AppUtils.findChildViewById(view, R.id.guideline_v1);
                    if (guidelineV1 != null) {
                        missingId = R.id.guideline_v2;
                        Guideline guidelineV2 = (Guideline) AppUtils.findChildViewById(view, R.id.guideline_v2);
                        if (guidelineV2 != null) {
                            missingId = R.id.logout;
                            Button logoutButton = (Button) AppUtils.findChildViewById(view, R.id.logout);
                            if (logoutButton != null) {
                                binding = new ItemRowBinding((ConstraintLayout) view, cancelButton, guidelineH1,
                                        guidelineH2, guidelineV1, guidelineV2, logoutButton, 1);
                                // A window feature can only be requested before the dialog's
                                // content is set, which DialogFragment does after onCreateView
                                // returns.
                                getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                                ItemRowBinding currentBinding = binding;
                                // the binding class serves several layouts; each keeps its root in the same field
                                ConstraintLayout root;
                                // Both cases read the same field, so the returned root is the same
                                // whatever viewType holds.
                                switch (currentBinding.viewType) {
                                    case 0:
                                        root = currentBinding.rootLayout;
                                        break;
                                    default:
                                        root = currentBinding.rootLayout;
                                        break;
                                }

                                // This is the same "AmCare365" file the terms screen reads its
                                // tokens from, opened in private mode.
                                preferences = getActivity().getSharedPreferences("AmCare365", DEFAULT_MODE);
                                // Preferences and the editor are set before the click handlers
                                // below are attached, so they are in place when any click arrives.
                                preferencesEditor = preferences.edit();

                                ((Button) binding.data).setOnClickListener(new ViewClickHandler(11, this));

                                // Both handlers get the same code 11 and this dialog; the action
                                // each one runs is decided inside its own class.
                                binding.actionButton.setOnClickListener(new MultiClickListener(11, this));

                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the "package:type/name"
        // form, e.g. "com.pelbetor.amcare365:id/logout".
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
