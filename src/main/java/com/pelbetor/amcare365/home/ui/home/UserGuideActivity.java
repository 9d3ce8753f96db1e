/*
 * User guide screen with a language spinner and a list of guide items. onCreate sets a fixed
 * toolbar title with a back arrow, finds the progress bar and spinner, and attaches a FaqAdapter
 * over the shared items list. It then requests the user's enrolled programs.
 * UserGuideSpinnerCallback receives this activity and can reach its public fields, including the
 * spinner, adapter, items and request helper, or call showMessage. The language adapter field is
 * not assigned in this file.
 */
package com.pelbetor.amcare365.home.ui.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbetor.amcare365.R;

import network.api.ApiClient;
import network.api.ApiService;
import com.pelbetor.amcare365.BaseActivity;
import data.BaseRequest;
import app.data.FaqItem;
import app.faq.FaqAdapter;
import app.signup.PopUpDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class UserGuideActivity extends BaseActivity {
    public ApiService apiService = ApiClient.retrofit.create();
    /**
     * Starts empty. The adapter is built over this list object.
     */
    public List<FaqItem> items = new ArrayList<>();
    public SharedPreferences prefs;
    public BaseRequest requestHelper;
    public ProgressBar progressBar;
    public Spinner languageSpinner;
    public ArrayAdapter<CharSequence> languageAdapter;
    public FaqAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_guide);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView title = toolbar.findViewById(R.id.title);
        // Fixed title rather than one taken from the intent.
        title.setText("User Guide");
        setSupportActionBar(toolbar);
        // The action bar exists only after setSupportActionBar. The default title is hidden in
        // favour of the custom title view.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        this.prefs = getSharedPreferences("AmCare365", Context.MODE_PRIVATE);
        String apiKey = prefs.getString("apiKey", null);
        // Kept in a field so the callback can reach the request helper.
        requestHelper = new BaseRequest(0);
        // Stored in a field for the callback; this method never changes its visibility.
        progressBar = findViewById(R.id.fragment_user_guide_pb);

        languageSpinner = findViewById(R.id.fragment_user_guide_spinner);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // This constructor takes the context and list, with no video views.
        adapter = new FaqAdapter(getApplicationContext(), items);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        // Sends the access token with a lowercase "bearer " prefix and the credential id. Missing
        // values fall back to empty strings.
        apiService.getEnrolledPrograms("bearer " + this.prefs.getString("accessToken", ""), prefs.getString("credentialID", ""))
                .enqueue(new UserGuideSpinnerCallback(this));

    }

    /**
     * Shows an error dialog on the activity's fragment manager with the given status code.
     */
    public static void showMessage(UserGuideActivity container, String message, int statusCode) {
        PopUpDialogFragment popUpDialogFragment = new PopUpDialogFragment(message, statusCode);
        popUpDialogFragment.show(container.getSupportFragmentManager(), null);
    }


    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation simply performs a back press.
        onBackPressed();
        return true;
    }
}
