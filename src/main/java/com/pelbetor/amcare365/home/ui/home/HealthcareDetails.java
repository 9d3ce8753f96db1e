/*
 * Screen showing the details of one healthcare topic within a category. onCreate inflates the
 * data-bound layout, titles the toolbar from the "title" extra with a back arrow, and reads the
 * category and topic ids from the intent. It combines them with stored credentials into a request
 * sent through a locally built Retrofit client. HealthcareDetailsCallback receives the result with
 * a reference to this activity, so it can fill the binding or call showMessage.
 */
package com.pelbetor.amcare365.home.ui.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.pelbetor.amcare365.R;

import network.api.ApiService;
import com.pelbetor.amcare365.BaseActivity;
import retrofit2.converter.gson.GsonConverterFactory;
import data.BaseRequest;
import app.databinding.HealthcareDetailsBaseBinding;
import app.faq.HealthcareDetailsCallback;
import retrofit2.Retrofit;
import app.signup.PopUpDialogFragment;

public class HealthcareDetails extends BaseActivity {
    public HealthcareDetailsBaseBinding binding;
    public SharedPreferences prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent so the root can be set as the content view.
        this.binding = (HealthcareDetailsBaseBinding) ViewDataBinding.inflateInternal(getLayoutInflater(), R.layout.activity_healthcare_details, null, false, null);
        setContentView(this.binding.mRoot);
        prefs = getSharedPreferences("AmCare365", Context.MODE_PRIVATE);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The title view sits inside the included toolbar binding.
        binding.toolbarBinding.title.setText(getIntent().getStringExtra("title"));
        setSupportActionBar(toolbar);
        // Hides the default title and shows the up arrow; this is skipped when no action bar was
        // installed.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } // showing the back button in action bar
        // Stored credentials default to null when absent.
        String apiKey = prefs.getString("apiKey", null);
        String credentialId = prefs.getString("credentialID", null);
        String fcm_token = prefs.getString("fcmToken", null);
        // Both ids come from intent extras. A missing extra leaves that request field null.
        String categoryId = getIntent().getStringExtra("categoryId");
        String topicId = getIntent().getStringExtra("topicId");

        BaseRequest requestHelper = new BaseRequest(apiKey, credentialId, fcm_token);
        requestHelper.categoryId = categoryId;
        requestHelper.topicId = topicId;

        // Own client with its own base URL and a Gson converter so the BaseRequest is sent as a
        // JSON body.
        Retrofit.Builder customRetrofit = new Retrofit.Builder();
        customRetrofit.baseUrl("https://api.example/pcbnotification/api/");
        customRetrofit.addConverterFactory(GsonConverterFactory.create());
        ApiService service = customRetrofit.build().create(ApiService.class);


        // Sends the second access token with a capitalised "Bearer " prefix and passes
        // "application/json" explicitly as a separate argument alongside the body.
        service.getHealthcareDetails("Bearer " + prefs.getString("accessToken2", null), "application/json", requestHelper)
                .enqueue(new HealthcareDetailsCallback(this));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The up arrow performs a normal back navigation.
        onBackPressed();
        return true;
    }

    /**
     * Shows errors from the callback in a dialog on the activity's fragment manager.
     */
    public static void showMessage(HealthcareDetails container, String message, int statusCode) {
        PopUpDialogFragment popUpDialogFragment = new PopUpDialogFragment(message, statusCode);
        popUpDialogFragment.show(container.getSupportFragmentManager(), null);
    }


}
