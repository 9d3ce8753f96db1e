/*
 * Shows the change-password form inside the shared fragment-host layout, under a custom toolbar
 * title, with an up arrow that acts as back.
 */
package com.pelbetor.amcare365.myProfile;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackStackRecord;

import com.pelbetor.amcare365.R;

import androidx.appcompat.app.AppCompatActivity;

import app.verification.ChangePasswordFragment;

/**
 * Hosts ChangePasswordFragment. Once the password has changed, its success screen signs the user
 * out and sets RESULT_OK, so the caller returns to sign-in.
 */
public class ChangePasswordActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) toolbar.findViewById(R.id.title)).setText("Change Password");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // Turns off the action bar's built-in title, so the custom TextView is the only title
            // shown.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Replaces whatever fills fragment_container without adding a back-stack entry, so back
        // closes the activity instead of revealing an empty container.
        new BackStackRecord(getSupportFragmentManager()).replace(R.id.fragment_container, new ChangePasswordFragment()).commit();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up behaves like back, and returning true reports the event as handled.
        onBackPressed();
        return true;
    }
}
