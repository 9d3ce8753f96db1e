package com.pelbetor.amcare365.notification;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.a_2;

import com.pelbetor.amcare365.R;

import app.notification.NotificationListFragment;

/**
 * Hosts the notification list in fragment_container; its gear puts the settings page in the same
 * container, on the back stack.
 */
public class NotificationActivity extends e.h {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) toolbar.findViewById(R.id.title)).setText("Notifications");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (savedInstanceState == null) {
            new a_2(B()).e(R.id.fragment_container, new NotificationListFragment()).g();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
