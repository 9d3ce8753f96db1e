/*
 * Builds the consent-agreement step of sign-up. onCreateView looks up every required view and
 * throws if one is absent. It then wraps the views in a ConsentAgreementBinding and fills the
 * texts from the host SignUpActivity's programName and the login flag in shared preferences. After
 * that it picks termsUrl, configures the activity toolbar and starts an asynchronous terms request
 * whose callback is given this fragment. The host must be a SignUpActivity that is also an
 * AppCompatActivity, and its layout must contain a toolbar view.
 */
package com.pelbetor.amcare365.signUp;

import databinding.ConsentAgreementBinding;
import app.handlers.MultiClickListener;
import app.handlers.ViewClickHandler;
import app.signup.ConsentTextLoadCallback;
import app.signup.ConsentTextReloadCallback;
import app.signup.PopUpDialogFragment;
import app.util.AppUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.pelbetor.amcare365.R;

import androidx.appcompat.app.AppCompatActivity;

import network.api.ApiClient;
import network.api.ApiService;

public class ConsentAgreementFragment extends Fragment {
    /**
     * Service proxy obtained from ApiClient.retrofit when the fragment is constructed;
     * onCreateView uses it for the terms request.
     */
    public ApiService service = ApiClient.retrofit.create();
    public static final int DEFAULT_VALUE = 0;
    public ConsentAgreementBinding binding;
    /**
     * Null until onCreateView runs. It is then set to a default page and replaced when the program
     * name matches one of three recognised names.
     */
    public String termsUrl;
    /**
     * Copy of the host activity's programName, taken in onCreateView. It stays empty if no
     * activity is attached at that point.
     */
    public String program = "";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root comes back unattached and the fragment manager
        // attaches the view this method returns. The supplied inflater and container are not used.
        View v = getLayoutInflater().inflate(R.layout.fragment_consent_agreement, null, false);
        // id always holds the resource currently being looked up. When a lookup returns null,
        // control drops out of every nested block with id still naming that view, and the final
        // exception reports it; for example, a layout without tnc falls through with id equal to
        // R.id.tnc.
        int id = R.id.app_checkbox;
        CheckBox appCheckbox = AppUtils.findViewByIdRecursive(v, id);
        if (appCheckbox != null) {
            id = R.id.button;
            Button button = AppUtils.findViewByIdRecursive(v, id);
            if (button != null) {
                id = R.id.consentAgreement;
                TextView consentAgreement = AppUtils.findViewByIdRecursive(v, id);
                if (consentAgreement != null) {
                    id = R.id.fragment_consent_agreement_ptitle;
                    TextView fragmentConsentAgreementPtitle = AppUtils.findViewByIdRecursive(v, id);
                    if (fragmentConsentAgreementPtitle != null) {
                        id = R.id.fragment_consent_agreement_title;
                        TextView fragmentConsentAgreementTitle = AppUtils.findViewByIdRecursive(v, id);
                        if (fragmentConsentAgreementTitle != null) {
                            id = R.id.program_checkbox;
                            CheckBox programCheckbox = AppUtils.findViewByIdRecursive(v, id);
                            if (programCheckbox != null) {
                                id = R.id.tnc;
                                TextView tnc = AppUtils.findViewByIdRecursive(v, id);
                                if (tnc != null) {
                                    // The layout root must be a ScrollView, or this cast throws
                                    // ClassCastException.
                                    ScrollView rootView = (ScrollView) v;
                                    binding = new ConsentAgreementBinding(rootView, appCheckbox, button, consentAgreement, fragmentConsentAgreementPtitle, fragmentConsentAgreementTitle, programCheckbox, tnc);
                                    // The terms page depends on the selected program
                                    termsUrl = "https://notify.example/pcbnotification/tnc.en.html";
                                    if (getActivity() != null) {
                                        program = ((SignUpActivity) getActivity()).programName;
                                        // The checkbox label comes from the format string
                                        // program_tnc_dynamic_new, with the program name as its
                                        // argument.
                                        binding.programCheckbox.setText(getActivity().getResources().getString(R.string.program_tnc_dynamic_new, ((SignUpActivity) getActivity()).programName));
                                        // Matching ignores case, so a name that differs only in
                                        // letter case still selects the same page. A name outside
                                        // the three cases keeps the default URL.
                                        if (program.equalsIgnoreCase("MY SPARK")) {
                                            termsUrl = "https://notify.example/pcbnotification/MY.tnc.en.html";
                                        } else if (program.equalsIgnoreCase("MY Pelbetor Evenity")) {
                                            termsUrl = "https://notify.example/pcbnotification/MY.Evenity.tnc.en.html";
                                        } else if(program.equalsIgnoreCase(getResources().getString(R.string.power_prolia))){
                                            termsUrl = "https://notify.example/pcbnotification/POWER.TNC.en.html";
                                        }
                                    }

                                    // The toolbar belongs to the activity, not to this layout, so
                                    // the screen registers it again as the support action bar. The
                                    // built-in title is hidden so that only the centred custom
                                    // TextView shows, and the up arrow is enabled.
                                    Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
                                    TextView title = toolbar.findViewById(R.id.title);
                                    title.setText(getResources().getText(R.string.consent_agreement));
                                    title.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                                    ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
                                    if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
                                        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
                                        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
                                        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                    }
                                    // Read from the app's private preferences file; a missing key
                                    // counts as not logged in.
                                    boolean isLogin = getActivity().getSharedPreferences("AmCare365", Context.MODE_PRIVATE).getBoolean("isLogin", false);
                                    // Logged-in users see step_2_2_ for MY Pelbetor Evenity and
                                    // step_3_3_ for every other program. New users see step_4_4_,
                                    // step_6_6_ or step_5.
                                    if (isLogin) {
                                        if (!((SignUpActivity) getActivity()).programName.equalsIgnoreCase("MY Pelbetor Evenity")) {
                                            if(((SignUpActivity) getActivity()).programName.equalsIgnoreCase(getResources().getString(R.string.power_prolia))){
                                                binding.stepTitle.setText(getActivity().getResources().getString(R.string.step_3_3_));
                                            } else {
                                                binding.stepTitle.setText(getActivity().getResources().getString(R.string.step_3_3_));
                                            }
                                        } else {
                                            binding.stepTitle.setText(getActivity().getResources().getString(R.string.step_2_2_));
                                        }
                                    } else {
                                        if (((SignUpActivity) getActivity()) != null) {
                                            if (((SignUpActivity) getActivity()).programName.equalsIgnoreCase("MY Pelbetor Evenity")) {
                                                binding.stepTitle.setText(getActivity().getResources().getString(R.string.step_4_4_));
                                            }
                                            else if(((SignUpActivity) getActivity()).programName.equalsIgnoreCase(getResources().getString(R.string.power_prolia))){
                                                binding.stepTitle.setText(getActivity().getResources().getString(R.string.step_6_6_));
                                            }
                                            else {
                                                binding.stepTitle.setText(getActivity().getResources().getString(R.string.step_5));
                                            }
                                        }
                                    }

                                    // The header shows the raw program name as passed by the
                                    // activity.
                                    binding.programTitle.setText(((SignUpActivity) getActivity()).programName);
                                    if (((SignUpActivity) getActivity()) != null) {
                                        // The header value is "bearer " followed by the token
                                        // extra of the activity's launching intent. If that extra
                                        // is absent, string concatenation produces "bearer null".
                                        // The request runs asynchronously, and
                                        // ConsentTextLoadCallback receives this fragment so it can
                                        // update the screen when the response arrives.
                                        service.getTermsAndCondition("bearer " + getActivity().getIntent().getStringExtra("token"), ((SignUpActivity) getActivity()).programName).enqueue(new ConsentTextLoadCallback(this));
                                    } else {
                                        service.getTermsAndCondition("bearer " + getActivity().getIntent().getStringExtra("token"), "SPARK").enqueue(new ConsentTextReloadCallback(this));
                                    }

                                    binding.button.setOnClickListener(new MultiClickListener(21, this));
                                    binding.tnc.setOnClickListener(new ViewClickHandler(20, this));
                                    return rootView;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message carries the full resource name,
        // for example "com.pelbetor.amcare365:id/tnc".
        String missingId = "Missing required view with ID: ".concat(v.getResources().getResourceName(id));
        // The fragment never returns a partly bound view: any failed required lookup ends here
        // with the resource name in the message.
        throw new NullPointerException(missingId);
    }

    /**
     * Static and taking the fragment explicitly, so code that holds only a fragment reference can
     * show a message. The dialog goes through the child fragment manager, which ties it to this
     * fragment's lifecycle, and it is shown without a tag.
     */
    public static void showDialog(ConsentAgreementFragment fragment, String message, int type) {
        new PopUpDialogFragment(message, type).show(fragment.getChildFragmentManager(), null);
    }
}
