/*
 * Builds the goal-target step of sign-up, where the user either taps a predefined target or types
 * a custom one. onCreateView checks and binds the views and disables Next. It makes the custom
 * field unfocusable, installs a DecimalInputFilter and configures the activity toolbar. It then
 * requests goal options for the host SignUpActivity's programName with the stored access token,
 * handing this fragment to LDLCGoalCallback. Click listeners are constructed with the fragment.
 * showTargetInput switches the screen to typed entry and enables Next only while the field holds
 * text, building goalText from that text and unit.
 */
package com.pelbetor.amcare365.signUp;

import databinding.LdlcGoalBinding;
import app.norbetro.upload.ActionClickListener;
import app.signup.LDLCGoalCallback;
import app.signup.LDLCGoalClickListener;
import app.signup.LDLCGoalNextListener;
import app.signup.PopUpDialogFragment;
import app.util.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.pelbetor.amcare365.R;

import androidx.appcompat.app.AppCompatActivity;

import model.LdlcGoalResponse;

import network.api.ApiClient;
import network.api.ApiService;

import ui.widgets.DecimalInputFilter;

public class LDLCGoalFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public LdlcGoalBinding binding;
    /**
     * Set in onCreateView; it supplies the accessToken for the options request.
     */
    public SharedPreferences prefs;
    /**
     * unit is appended to the typed target when goalText is built; it starts empty and is not
     * assigned in this class. goalText stays null until the custom field first receives text.
     */
    public String unit = "", goalText;
    public ApiService service = ApiClient.retrofit.create();
    public LdlcGoalResponse goalStore;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and returned unattached; the supplied inflater and container
        // are ignored.
        View v = getLayoutInflater().inflate(R.layout.fragment_ldlc_goal, null, false);
        // id tracks the current lookup, so a failure falls through to the exception below with id
        // naming the missing view.
        int id = R.id.button;
        Button button = AppUtils.findViewByIdRecursive(v, id);
        if (button != null) {
            id = R.id.check_1;
            ImageView check1 = AppUtils.findViewByIdRecursive(v, id);
            if (check1 != null) {
                id = R.id.check_2;
                ImageView check2 = AppUtils.findViewByIdRecursive(v, id);
                if (check2 != null) {
                    id = R.id.define_target;
                    EditText defineTarget = AppUtils.findViewByIdRecursive(v, id);
                    if (defineTarget != null) {
                        id = R.id.define_target_card;
                        LinearLayout defineTargetCard = AppUtils.findViewByIdRecursive(v, id);
                        if (defineTargetCard != null) {
                            id = R.id.fragment_ldlc_goal_measurement;
                            TextView fragmentLdlcGoalMeasurement = AppUtils.findViewByIdRecursive(v, id);
                            if (fragmentLdlcGoalMeasurement != null) {
                                id = R.id.fragment_ldlc_goal_pb;
                                ProgressBar fragmentLdlcGoalPb = AppUtils.findViewByIdRecursive(v, id);
                                if (fragmentLdlcGoalPb != null) {
                                    id = R.id.fragment_ldlc_goal_title;
                                    TextView fragmentLdlcGoalTitle = AppUtils.findViewByIdRecursive(v, id);
                                    if (fragmentLdlcGoalTitle != null) {
                                        // The three guidelines, the predefined-target card and the
                                        // target label are lookup-only: they are not passed to
                                        // LdlcGoalBinding, but a layout without them still throws.
                                        id = R.id.guideline_horizontal1;
                                        Guideline guidelineHorizontal1 = AppUtils.findViewByIdRecursive(v, id);
                                        if (guidelineHorizontal1 != null) {
                                            id = R.id.guideline_horizontal2;
                                            Guideline guidelineHorizontal2 = AppUtils.findViewByIdRecursive(v, id);
                                            if (guidelineHorizontal2 != null) {
                                                id = R.id.guideline_vertical;
                                                Guideline guidelineVertical = AppUtils.findViewByIdRecursive(v, id);
                                                if (guidelineVertical != null) {
                                                    id = R.id.hint;
                                                    Button hint = AppUtils.findViewByIdRecursive(v, id);
                                                    if (hint != null) {
                                                        id = R.id.predefined_target;
                                                        TextView predefinedTarget = AppUtils.findViewByIdRecursive(v, id);
                                                        if (predefinedTarget != null) {
                                                            id = R.id.predefined_target_card;
                                                            CardView predefinedTargetCard = AppUtils.findViewByIdRecursive(v, id);
                                                            if (predefinedTargetCard != null) {
                                                                id = R.id.target_lbl;
                                                                TextView targetLbl = AppUtils.findViewByIdRecursive(v, id);
                                                                if (targetLbl != null) {
                                                                    // The layout root must be a LinearLayout, or this
                                                                    // cast throws ClassCastException.
                                                                    LinearLayout rootView = (LinearLayout) v;
                                                                    binding = new LdlcGoalBinding(rootView, button, check1, check2, defineTarget, defineTargetCard, fragmentLdlcGoalMeasurement, fragmentLdlcGoalPb, fragmentLdlcGoalTitle, hint, predefinedTarget);
                                                                    prefs = getActivity().getSharedPreferences("AmCare365", Context.MODE_PRIVATE);

                                                                    // Next starts disabled; the text watcher added in
                                                                    // showTargetInput enables it when the field has
                                                                    // text.
                                                                    binding.nextButton.setEnabled(false);
                                                                    // Keeps a tap on the field from starting text entry.
                                                                    // showTargetInput turns touch focus on when the
                                                                    // custom target is chosen.
                                                                    binding.defineTarget.setFocusable(false);
                                                                    binding.hintButton.setOnClickListener(new ActionClickListener(4));

                                                                    // setFilters replaces the whole filter array, so any
                                                                    // filters declared in the layout, such as a maximum
                                                                    // length, are dropped in favour of this one.
                                                                    DecimalInputFilter inputFilter = new DecimalInputFilter();
                                                                    binding.defineTarget.setFilters(new InputFilter[]{inputFilter});

                                                                    Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
                                                                    TextView title = toolbar.findViewById(R.id.title);
                                                                    title.setText(getContext().getResources().getText(R.string.ldlc_goal));
                                                                    title.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                                                                    ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
                                                                    if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
                                                                        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
                                                                        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
                                                                        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                                                    }
                                                                    // Reads the same preferences file that prefs already
                                                                    // holds. Only logged-in users get the step_2_3_
                                                                    // title; others keep the layout's text.
                                                                    boolean isLogin = getActivity().getSharedPreferences("AmCare365", Context.MODE_PRIVATE).getBoolean("isLogin", false);
                                                                    if (isLogin) {
                                                                        binding.title.setText(getActivity().getResources().getString(R.string.step_2_3_));
                                                                    }
                                                                    binding.predefinedTarget.setOnClickListener(new LDLCGoalClickListener(this, 0));
                                                                    binding.defineTargetCard.setOnClickListener(new LDLCGoalNextListener(this, 0));
                                                                    binding.defineTarget.setOnClickListener(new LDLCGoalClickListener(this, 1));
                                                                    binding.nextButton.setOnClickListener(new LDLCGoalNextListener(this, 1));
                                                                    // An absent accessToken key yields the header
                                                                    // "bearer " with nothing after it. The request is
                                                                    // asynchronous, and LDLCGoalCallback receives this
                                                                    // fragment so it can act on the response.
                                                                    service.getLdlcOption("bearer " + prefs.getString("accessToken", ""), ((SignUpActivity) getActivity()).programName).enqueue(new LDLCGoalCallback(this));
                                                                    return rootView;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = "Missing required view with ID: ".concat(v.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }

    /**
     * Static and taking the fragment explicitly; the dialog is shown through the child fragment
     * manager, so it belongs to this fragment, and it has no tag.
     */
    public static void showDialog(LDLCGoalFragment fragment, String message, int type) {
        new PopUpDialogFragment(message, type).show(fragment.getChildFragmentManager(), null);
    }

    /**
     * Switches the screen to typed entry: it highlights the custom card, moves focus and the
     * keyboard to the field, swaps the check marks and clears the predefined target's background.
     * Each call registers another TextWatcher, so after repeated calls several identical watchers
     * run on every edit.
     */
    public final void showTargetInput() {
        binding.defineTargetCard.setBackgroundResource(R.drawable.border_rounded_square_2);
        // In touch mode, requestFocus only succeeds on a view that is focusable in touch mode, so
        // this must come first.
        binding.defineTarget.setFocusableInTouchMode(true);
        binding.defineTarget.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not directly made by the user, so the system may
        // decline to show the keyboard.
        imm.showSoftInput(binding.defineTarget, InputMethodManager.SHOW_IMPLICIT);
        binding.check2.setVisibility(View.VISIBLE);
        binding.check1.setVisibility(View.GONE);
        binding.defineTarget.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, typing "1.8" sets goalText to "1.8", a space, then whatever unit
                // holds, and enables Next. Clearing the field disables Next but leaves goalText at
                // its last value.
                if (!TextUtils.isEmpty(s)) {
                    goalText = binding.defineTarget.getText().toString() + " " + unit;
                    binding.nextButton.setEnabled(true);
                } else {
                    binding.nextButton.setEnabled(false);
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Resource 0 removes the background entirely rather than setting another drawable.
        binding.predefinedTarget.setBackgroundResource(0);
    }
}
