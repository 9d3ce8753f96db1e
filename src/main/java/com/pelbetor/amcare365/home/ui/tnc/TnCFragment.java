/*
 * Shows terms and conditions in a WebView with two spinners. One lists the supported countries and
 * switches between two fixed pages; the other lists the user's programs, which TnCSpinnerCallback
 * fills from the credential-enrolment response. onCreateView checks the four required views and
 * stores them in an ExecutorFactory binding. It then sets up the WebView and the country spinner,
 * and finally enqueues the enrolment request using the stored access token and credential ID. The
 * callback later reads this fragment's public fields and reports errors through showErrorDialog; a
 * missing view ends creation with an exception naming it.
 */
package com.pelbetor.amcare365.home.ui.tnc;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import network.api.ApiClient;
import network.api.ApiService;

import auth.AuthHeaders;

import com.pelbetor.amcare365.R;

import app.databinding.ExecutorFactory;

import app.signup.PopUpDialogFragment;

import app.util.AppUtils;

public class TnCFragment extends Fragment implements AdapterView.OnItemSelectedListener {
    public ExecutorFactory binding;
    public SharedPreferences preferences;
    /**
     * These are the pages the program spinner loads; they stay empty until onCreateView sets them.
     */
    public String evenityTncUrl = "", powerTncUrl = "";
    /**
     * Created along with the fragment object, from the shared ApiClient instance.
     */
    public ApiService apiService = ApiClient.retrofit.b();
    /**
     * Set by TnCSpinnerCallback once the programs arrive; null before that.
     */
    public ArrayAdapter<CharSequence> spinnerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_tnc, null, false);
        // Updated before each lookup, so the throw at the end names the first view that was not
        // found.
        int missingId = R.id.fragment_contactus_pb;
        ProgressBar progressBar = (ProgressBar) AppUtils.findChildViewById(view, R.id.fragment_contactus_pb);
        if (progressBar != null) {
            missingId = R.id.fragment_tnc_country;
            Spinner countrySpinner = (Spinner) AppUtils.findChildViewById(view, R.id.fragment_tnc_country);
            if (countrySpinner != null) {
                missingId = R.id.fragment_tnc_spinner;
                Spinner programSpinner = (Spinner) AppUtils.findChildViewById(view, R.id.fragment_tnc_spinner);
                if (programSpinner != null) {
                    missingId = R.id.webViewTnC;
                    WebView webView = (WebView) AppUtils.findChildViewById(view, R.id.webViewTnC);
                    if (webView != null) {
                        // The cast requires the inflated root to be a LinearLayout; any other root
                        // type throws ClassCastException here.
                        LinearLayout layout = (LinearLayout) view;
                        binding = new ExecutorFactory(layout, progressBar, countrySpinner, programSpinner, webView);

                        // Both addresses are set before the enrolment request is enqueued, and the
                        // callback reads them only when a program is picked, so they are already
                        // filled by then.
                        evenityTncUrl = "https://api.example/pcbnotification/MY.Evenity.tnc.en.html";
                        powerTncUrl = "https://api.example/pcbnotification/POWER.TNC.en.html";
                        // With overview mode and a wide viewport, the page is laid out at its
                        // declared width and zoomed out to fit the screen; the built-in zoom
                        // controls let the user zoom back in.
                        webView.getSettings().setLoadWithOverviewMode(true);
                        ((WebView) binding.repositoryProvider).getSettings().setUseWideViewPort(true);
                        ((WebView) binding.repositoryProvider).getSettings().setBuiltInZoomControls(true);
                        ((WebView) binding.repositoryProvider).loadUrl("https://api.example/pcbnotification/MY.tnc.en.html");
                        ((WebView) binding.repositoryProvider).setWebViewClient(new WebViewClient());


                        // The country names come from a string array resource, and the listener
                        // below maps position 0 of that array to the start-up page.
                        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.country_supported));
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                        ((Spinner) binding.configProvider).setAdapter(adapter);

                        ((Spinner) binding.configProvider).setOnItemSelectedListener(this);
                        // Preferences must be open before the next statement, which reads the
                        // token and credential ID from them; a missing credential ID is sent as an
                        // empty string.
                        preferences = getActivity().getSharedPreferences("AmCare365", Context.MODE_PRIVATE);


                        // The token is read from "accessToken" with an empty default and a
                        // lowercase "bearer " prefix.
                        apiService.getCredentialEnrolment(AuthHeaders.buildHeader(preferences, "accessToken", "", new StringBuilder("bearer ")), preferences.getString("credentialID", "")).enqueue(new TnCSpinnerCallback(this));
                        ((Spinner) binding.configProvider).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            // This anonymous listener replaces the fragment, which was set as the
                            // listener a few lines above, so the fragment's own onItemSelected is
                            // not called for this spinner.
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Position 0 reloads the page shown at start-up, and every other
                                // position loads the second fixed page.
                                if (position == 0) {
                                    ((WebView) binding.repositoryProvider).loadUrl("https://api.example/pcbnotification/MY.tnc.en.html");
                                } else {
                                    ((WebView) binding.repositoryProvider).loadUrl("https://api.example/pcbnotification/tnc.en.html");
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        return layout;
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }


    /**
     * Not reached for the country spinner, because onCreateView replaces this listener before any
     * selection.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * Static so that the callback can show a pop-up through the fragment's parent FragmentManager;
     * the callback passes the HTTP status as handlerId, or 0 when no response came.
     */
    public static void showErrorDialog(TnCFragment fragment, String message, int handlerId) {
        new PopUpDialogFragment(message, handlerId).show(fragment.getParentFragmentManager(), null);
    }
}
