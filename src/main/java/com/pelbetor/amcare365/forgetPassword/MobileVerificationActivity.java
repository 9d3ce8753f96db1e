package com.pelbetor.amcare365.forgetPassword;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import network.api.ApiClient;
import network.api.ApiService;

import com.pelbetor.amcare365.BaseActivity;
import com.pelbetor.amcare365.R;

/**
 * Activity for entering mobile number for verification.
 *
 * @noinspection checkstyle:FinalClass
 */
public class MobileVerificationActivity extends BaseActivity {

    /**
     * Resolved once per activity instance; RegisteredMobileFragment casts its host to this class
     * to reuse this service.
     */
    public ApiService apiService = ApiClient.serviceProvider.get();
    /**
     * Navigate back on toolbar back arrow tap.
     *
     * @return always true.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Initializes the activity and sets up the toolbar.
     *
     * @param savedInstanceState Bundle containing the activity's previously saved state.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_verification);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView title = (TextView) toolbar.findViewById(R.id.title);
        title.setText("Forgot Password");

        setSupportActionBar(toolbar);
        // Guarded because getSupportActionBar() may return null; home-as-up is what makes the
        // toolbar arrow reach onSupportNavigateUp.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
}
