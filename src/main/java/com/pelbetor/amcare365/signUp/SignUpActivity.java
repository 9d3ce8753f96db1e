package com.pelbetor.amcare365.signUp;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.pelbetor.amcare365.R;

import androidx.appcompat.app.AppCompatActivity;

import model.SignUpRequest;

/**
 * Hosts the sign-up and program enrolment steps (sign_up_navigation, from the QR scan to the
 * completion screen). The steps keep what they gather in these fields. The intent's "token" is the
 * bearer token the steps send: a signed-in user's access token when a program is added.
 */
public class SignUpActivity extends AppCompatActivity {
    /** The program being enrolled in, named by the scanned provider code. */
    public String programName;
    /** True when a caregiver signs up the patient (the caregiver option of SignupAccount). */
    public boolean secondaryUser;
    /** The first scan's raw value, which the verification rescan must match, and its provider id. */
    public String scannedCode;
    public String serviceProviderId;
    /** Sent with the duplicate check and the code request of mobile verification. */
    public String signUpToken;
    /**
     * The enrolment the consent step sends: the basic-info form replaces it; a signed-in user who
     * adds a program without the form sends this one.
     */
    public SignUpRequest signUpRequest = new SignUpRequest();

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        signUpToken = getIntent().getStringExtra("token");
        // Each step sets the toolbar title and takes the toolbar as its action bar.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
    }
}
