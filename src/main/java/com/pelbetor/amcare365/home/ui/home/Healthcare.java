/*
 * Screen listing the healthcare topics of one category. onCreate inflates the data-bound layout,
 * titles the toolbar from the "title" extra and adds a back arrow, then attaches
 * HealthcareTopicAdapter with row dividers. It builds a request from the stored api key,
 * credential id and FCM token plus the category id extra. That request goes out through a Retrofit
 * client assembled here, and HealthcareCallback receives the result. The callback gets this
 * activity and can reach its binding and adapter fields or call showMessage.
 */
package com.pelbetor.amcare365.home.ui.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.pelbetor.amcare365.R;

import network.api.ApiService;
import com.pelbetor.amcare365.BaseActivity;
import retrofit2.converter.gson.GsonConverterFactory;
import data.BaseRequest;
import app.databinding.HealthcareBinding;
import app.faq.HealthcareCallback;
import app.listadapters.HealthcareTopicAdapter;
import retrofit2.Retrofit;
import app.signup.PopUpDialogFragment;

public class Healthcare extends BaseActivity {
    public HealthcareBinding binding;
    public HealthcareTopicAdapter adapter;
    public SharedPreferences prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent so the root can become the content view on the next line.
        this.binding = (HealthcareBinding) ViewDataBinding.inflateInternal(getLayoutInflater(), R.layout.activity_healthcare, null, false, null);
        setContentView(this.binding.mRoot);
        prefs = getSharedPreferences("AmCare365", Context.MODE_PRIVATE);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // A missing "title" extra leaves the toolbar title empty.
        binding.toolbar.title.setText(getIntent().getStringExtra("title"));
        setSupportActionBar(toolbar);
        // The action bar exists only after setSupportActionBar. The title is hidden because the
        // custom title view already shows it.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } // showing the back button in action bar
        this.adapter = new HealthcareTopicAdapter(this);
        // Adds a divider between topic rows.
        DividerItemDecoration itemDecoration
                = new DividerItemDecoration(this);
        this.binding.recyclerView.addItemDecoration(itemDecoration);
        this.binding.recyclerView.setAdapter(adapter);
        // Missing preferences default to null, and those nulls are passed into the request
        // unchanged.
        String apiKey = prefs.getString("apiKey", null);
        String credentialId = prefs.getString("credentialID", null);
        String fcm_token = prefs.getString("fcmToken", null);
        // The extra is read under the key spelled "categortId", so the sender must use that exact
        // spelling.
        String categortyId = getIntent().getStringExtra("categortId");
        BaseRequest requestHelper = new BaseRequest(apiKey, credentialId, fcm_token);
        requestHelper.categoryId = categortyId;

        // A client built per screen with its own base URL and a Gson converter, which serialises
        // the BaseRequest body and parses the reply.
        Retrofit.Builder customRetrofit = new Retrofit.Builder();
        customRetrofit.baseUrl("https://api.example/pcbnotification/api/");
        customRetrofit.addConverterFactory(GsonConverterFactory.create());
        ApiService service = customRetrofit.build().create(ApiService.class);


        // Authenticates with the "accessToken2" preference and a capitalised "Bearer " prefix.
        // This differs from the "accessToken" used by the appointment and program screens.
        service.getHealthcareCategories("Bearer " + prefs.getString("accessToken2", null), requestHelper).enqueue(new HealthcareCallback(this));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Shows the dialog through the activity's fragment manager. Callers pass the HTTP status code.
     */
    public static void showMessage(Healthcare container, String message, int statusCode) {
        PopUpDialogFragment popUpDialogFragment = new PopUpDialogFragment(message, statusCode);
        popUpDialogFragment.show(container.getSupportFragmentManager(), null);
    }


}
