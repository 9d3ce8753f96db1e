/*
 * Shows the contact screen: it inflates the layout, checks each required child view in turn and
 * stores them in ContactUsBinding. It then requests the credential enrolment list and hands the
 * result to ContactUsLoadCallback, which fills the program spinner and fetches contact details for
 * the chosen program. That callback reads the binding, api and prefs fields, so all three are
 * assigned before the request is enqueued. showMessage is how the callback reports errors in a
 * popup.
 */
package com.pelbetor.amcare365.home.ui.contactus;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelbetor.amcare365.R;

import databinding.ContactUsBinding;

import app.signup.PopUpDialogFragment;

import app.handlers.MultiClickListener;
import app.handlers.ViewClickHandler;

import network.api.ApiClient;
import network.api.ApiService;

public class ContactUsFragment extends Fragment {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ContactUsBinding binding;
    public ArrayAdapter<CharSequence> spinnerAdapter;
    public ApiService api = ApiClient.retrofit.b();
    public SharedPreferences prefs;


    @Override
    public final View onCreateView(LayoutInflater inflater,
                        ViewGroup container, Bundle savedInstanceState) {

        View view = getLayoutInflater().inflate(R.layout.fragment_contactus, null, false);
        // missingId tracks the lookup in progress, so the exception at the end names the first
        // view that is absent. The contact_info container is only checked for presence and is not
        // kept in the binding.
        int missingId = R.id.contact_info;
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.contact_info) != null) {
            missingId = R.id.fragment_contactus_contact;
            TextView contactText = (TextView) ViewBindings.findChildViewById(view, R.id.fragment_contactus_contact);
            if (contactText != null) {
                missingId = R.id.fragment_contactus_day;
                TextView dayText = (TextView) ViewBindings.findChildViewById(view, R.id.fragment_contactus_day);
                if (dayText != null) {
                    missingId = R.id.fragment_contactus_email;
                    TextView emailText = (TextView) ViewBindings.findChildViewById(view, R.id.fragment_contactus_email);
                    if (emailText != null) {
                        missingId = R.id.fragment_contactus_hour;
                        TextView hourText = (TextView) ViewBindings.findChildViewById(view, R.id.fragment_contactus_hour);
                        if (hourText != null) {
                            missingId = R.id.fragment_contactus_lunch;
                            TextView lunchText = (TextView) ViewBindings.findChildViewById(view, R.id.fragment_contactus_lunch);
                            if (lunchText != null) {
                                missingId = R.id.fragment_contactus_pb;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.fragment_contactus_pb);
                                if (progressBar != null) {
                                    missingId = R.id.fragment_contactus_spinner;
                                    Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, R.id.fragment_contactus_spinner);
                                    if (spinner != null) {
                                        binding = new ContactUsBinding((ScrollView) view, contactText, dayText,
                                                emailText, hourText, lunchText, progressBar, spinner);

                                        // prefs has to be set before the request, because the
                                        // callback reads accessToken from it again each time a
                                        // spinner item is selected.
                                        prefs = getActivity().getSharedPreferences("AmCare365",
                                                Context.MODE_PRIVATE);

                                        // Missing entries default to empty strings, so with no
                                        // stored token the header is just "bearer " and the call
                                        // still goes out.
                                        api.getCredentialEnrolment("bearer " +
                                                prefs.getString("accessToken", ""),
                                                prefs.getString("credentialID", "")).enqueue(
                                                new ContactUsLoadCallback(this));


                                        // The contact and email fields get click handlers carrying
                                        // codes 6 and 7 together with this fragment.
                                        binding.contactText.setOnClickListener(new MultiClickListener(6, this));

                                        binding.emailText.setOnClickListener(new ViewClickHandler(7, this));

                                        // The root is the ScrollView the layout inflates to; the
                                        // container argument is not used, and the view is inflated
                                        // without a parent.
                                        return binding.rootView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Uses the child fragment manager, so the popup belongs to this fragment. actionId is passed
     * through unchanged; the shown callers pass the HTTP status code or 0.
     */
    public static void showMessage(ContactUsFragment frag, String message, int actionId) {
        (new PopUpDialogFragment(message, actionId)).show(frag.getChildFragmentManager(),
                null);
    }
}
