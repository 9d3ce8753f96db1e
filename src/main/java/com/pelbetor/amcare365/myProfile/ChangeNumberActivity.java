package com.pelbetor.amcare365.myProfile;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.a_2;

import com.pelbetor.amcare365.R;

import activity.CompatActivity;

import app.verification.PhoneVerificationFragment;

/**
 * Hosts PhoneVerificationFragment, where a signed-in user verifies and binds a new mobile number.
 * The fragment sets RESULT_OK once the number has changed, so the profile reloads.
 */
public class ChangeNumberActivity extends CompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) toolbar.findViewById(R.id.title)).setText("Change Mobile Number");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hideTitle();
            getSupportActionBar().showHome();
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        new a_2(B()).e(R.id.fragment_container, new PhoneVerificationFragment()).g();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
