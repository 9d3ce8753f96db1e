/*
 * Handles the credential-enrolment answer for the terms screen. It hides the fragment's progress
 * bar, then either reports an error through TnCFragment.showErrorDialog or fills the program
 * spinner with the returned program names. Picking a program decides which terms page the
 * fragment's WebView loads, using the URL fields the fragment set in onCreateView.
 */
package com.pelbetor.amcare365.home.ui.tnc;

import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.pelbetor.amcare365.R;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import model.ProgramCategory;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TnCSpinnerCallback implements Callback<List<ProgramCategory>> {
    public final TnCFragment fragment;

    public TnCSpinnerCallback(TnCFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<List<ProgramCategory>> call, Response<List<ProgramCategory>> response) {
        // The page was left before the answer came: nothing is left to fill.
        if (fragment.getActivity() == null) return;
        ((ProgressBar) fragment.binding.appProvider).setVisibility(View.GONE);
        // A non-2xx status or an absent body is reported: for example {"message":"Bad token"}
        // shows "Bad token", and a body that cannot be parsed shows the parse exception's own
        // message.
        if (!response.isSuccessful() || response.body() == null) {
            String fallback = "Unknown error";
            try (ResponseBody errorBody = response.errorBody()) {
                if (errorBody != null) {
                    JSONObject errJson = new JSONObject(errorBody.string());
                    fallback = errJson.optString("message", errJson.optString("Message", fallback));
                }
            } catch (Exception e) {
                fallback = (e.getMessage() != null && !e.getMessage().isEmpty()) ? e.getMessage() : "Unknown Error";
            } finally {
                // Placed in finally so that one dialog appears however reading the body went.
                TnCFragment.showErrorDialog(fragment, fallback, response.code());
            }
            return;
        }

        // every category contributes its program name to the spinner
        List<CharSequence> names = new ArrayList<>();
        for (ProgramCategory pc : response.body()) {
            names.add(pc.programName);
        }

        // Stored on the fragment, replacing any adapter from an earlier response.
        fragment.spinnerAdapter = new ArrayAdapter<>(fragment.getActivity(), android.R.layout.simple_spinner_item, names);
        fragment.spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ((Spinner) fragment.binding.clientProvider).setAdapter(fragment.spinnerAdapter);

        ((Spinner) fragment.binding.clientProvider).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapter was built from this same list, so the position maps straight to it.
                String selectedItem = names.get(position).toString();

                // The substring checks come first and are case-sensitive, so a name that contains
                // both this text and the string resource loads the first URL field.
                if (selectedItem.contains("Evenity")) {

                    ((WebView) fragment.binding.repositoryProvider).loadUrl(fragment.evenityTncUrl);

                } else if (selectedItem.contains(fragment.getResources().getString(R.string.power_prolia))) {

                    ((WebView) fragment.binding.repositoryProvider).loadUrl(fragment.powerTncUrl);

                } else {
                    // Only these two exact names, compared without regard to case, load a page
                    // here; any other name leaves the WebView on the page it already showed.
                    if (selectedItem.equalsIgnoreCase("MY SPARK")) {
                        ((WebView) fragment.binding.repositoryProvider).loadUrl("https://api.example/pcbnotification/MY.tnc.en.html");
                    } else if (selectedItem.equalsIgnoreCase("SPARK")) {
                        ((WebView) fragment.binding.repositoryProvider).loadUrl("https://api.example/pcbnotification/tnc.en.html");
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onFailure(Call<List<ProgramCategory>> call, Throwable t) {
        if (fragment.getActivity() == null) return;
        ((ProgressBar) fragment.binding.appProvider).setVisibility(View.GONE);
        // No HTTP response exists, so 0 is passed in place of a status code.
        TnCFragment.showErrorDialog(fragment, "Please check your internet connection!", 0);
    }
}
