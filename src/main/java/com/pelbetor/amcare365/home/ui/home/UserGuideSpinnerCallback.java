/*
 * Handles the answer to a program-category request for the user guide screen. It fills the
 * activity's spinner with the returned program names, and each time a name is picked it sends a
 * guide request for that program; FaqLoadCallback puts that answer into the activity's FAQ
 * adapter. The callback reads and writes the activity's public fields directly (progressBar,
 * prefs, languageSpinner, languageAdapter, adapter, requestHelper), so these must be usable before
 * the category request is enqueued. A failure of either kind hides the progress bar and ends in
 * UserGuideActivity.showMessage.
 */
package com.pelbetor.amcare365.home.ui.home;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import network.api.ApiService;

import auth.AuthHeaders;

import com.pelbetor.amcare365.R;

import app.faq.FaqAdapter;
import faq.FaqLoadCallback;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import model.ProgramCategory;

import org.json.JSONObject;

import data.BaseRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class UserGuideSpinnerCallback implements Callback<List<ProgramCategory>> {
    public final UserGuideActivity activity;

    public UserGuideSpinnerCallback(UserGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<ProgramCategory>> call, Response<List<ProgramCategory>> response) {
        activity.progressBar.setVisibility(View.GONE);
        // A successful status with no body is handled as an error, but an empty list passes and
        // leaves the spinner with no items.
        if (!response.isSuccessful() || response.body() == null) {
            String fallback = "Unknown error";
            try (ResponseBody errorBody = response.errorBody()) {
                if (errorBody != null) {
                    JSONObject errJson = new JSONObject(errorBody.string());
                    // The lowercase "message" key wins, then "Message", else the current fallback;
                    // for example {"Message":"Token expired"} yields "Token expired". A body that
                    // is not JSON throws and lands in the catch below.
                    fallback = errJson.optString("message", errJson.optString("Message", fallback));
                }
            } catch (Exception e) {
                fallback = (e.getMessage() != null && !e.getMessage().isEmpty()) ? e.getMessage() : "Unknown Error";
            } finally {
                // This runs whether or not parsing worked, so exactly one message is shown,
                // together with the HTTP status code.
                UserGuideActivity.showMessage(activity, fallback, response.code());
            }
            return;
        }

        // every category contributes its program name to the spinner
        List<CharSequence> names = new ArrayList<>();
        for (ProgramCategory pc : response.body()) {
            names.add(pc.programName);
        }

        activity.languageAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, names);
        activity.languageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activity.languageSpinner.setAdapter(activity.languageAdapter);

        activity.languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapter was built from this same list in the same order, so the position
                // indexes it directly.
                String selectedItem = names.get(position).toString();

                // Each of the four branches builds the request the same way, from the stored
                // "apiKey" (null if absent) and the chosen name, so only the chosen name varies
                // between selections.
                if (selectedItem.equalsIgnoreCase("MY SPARK")) {
                    SharedPreferences prefs = activity.prefs;
                    activity.requestHelper = new BaseRequest(prefs.getString("apiKey", null), selectedItem);
                } else if (selectedItem.equalsIgnoreCase("MY Pelbetor Evenity")) {
                    SharedPreferences prefs = activity.prefs;
                    activity.requestHelper = new BaseRequest(prefs.getString("apiKey", null), selectedItem);
                } else if (selectedItem.equalsIgnoreCase(activity.getResources().getString(R.string.power_prolia))) {
                    SharedPreferences prefs = activity.prefs;
                    activity.requestHelper = new BaseRequest(prefs.getString("apiKey", null), selectedItem);
                } else {
                    SharedPreferences prefs = activity.prefs;
                    activity.requestHelper = new BaseRequest(prefs.getString("apiKey", null), selectedItem);
                }

                BaseRequest requestHelper = activity.requestHelper;
                FaqAdapter localAdapter = activity.adapter;
                // A new Retrofit client with a Gson converter is built on every selection.
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                retrofitBuilder.baseUrl("https://api.example/pcbnotification/api/");
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
                ApiService api = retrofitBuilder.build().create(ApiService.class);
                StringBuilder addAuth = new StringBuilder("Bearer ");
                // The token comes from the "accessToken2" preference, with null as the default and
                // a builder that already holds the "Bearer " prefix.
                String adaptedToken = AuthHeaders.buildHeader(activity.prefs, "accessToken2", null, addAuth);
                // Every selection enqueues its own request, and FaqLoadCallback gets the adapter
                // to fill with that result.
                api.getUserGuide(adaptedToken, requestHelper).enqueue(new FaqLoadCallback(activity, localAdapter));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onFailure(Call<List<ProgramCategory>> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        // No HTTP response exists here, so 0 is passed where a status code would go.
        UserGuideActivity.showMessage(activity, "Please check your internet connection!", 0);
    }
}
