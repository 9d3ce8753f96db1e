/*
 * Shows the phone-verification form inside the shared fragment-host layout, with a custom toolbar
 * title and an up arrow that acts as back.
 */
package com.pelbetor.amcare365.myProfile;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackStackRecord;

import com.pelbetor.amcare365.R;

import androidx.appcompat.app.AppCompatActivity;

import app.verification.PhoneVerificationFragment;

/**
 * Hosts PhoneVerificationFragment, where a signed-in user verifies and binds a new mobile number.
 * The fragment sets RESULT_OK once the number has changed, so the profile reloads.
 */
public class ChangeNumberActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) toolbar.findViewById(R.id.title)).setText("Change Mobile Number");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // Hides the action bar's own title, so only the TextView inside the toolbar shows one.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The fragment goes into fragment_container with no back-stack entry, so back leaves the
        // screen instead of emptying the container. commit applies the change asynchronously.
        new BackStackRecord(getSupportFragmentManager()).replace(R.id.fragment_container, new PhoneVerificationFragment()).commit();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up acts as back, and returning true marks the event handled.
        onBackPressed();
        return true;
    }
}
