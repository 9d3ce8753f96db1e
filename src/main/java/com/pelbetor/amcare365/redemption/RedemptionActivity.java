/*
 * Only sets up the screen frame: the toolbar title, the toolbar as action bar and an up arrow. No
 * pages are created in this code.
 */
package com.pelbetor.amcare365.redemption;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.pelbetor.amcare365.R;

/**
 * Hosts redemption_navigation: overview (collect and history tabs), details, scan to redeem,
 * success.
 */
public class RedemptionActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redemption);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) toolbar.findViewById(R.id.title)).setText("Redemption");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up takes the same path as the system back button; true marks it as handled.
        onBackPressed();
        return true;
    }
}
