/*
 * Shows the notification list inside the shared fragment-host layout, with an up arrow that acts
 * as back.
 */
package com.pelbetor.amcare365.notification;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackStackRecord;

import com.pelbetor.amcare365.R;

import app.notification.NotificationListFragment;

/**
 * Hosts the notification list in fragment_container; its gear puts the settings page in the same
 * container, on the back stack.
 */
public class NotificationActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) toolbar.findViewById(R.id.title)).setText("Notifications");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only on first creation: after recreation the FragmentManager restores the page that was
        // showing, along with its back stack.
        if (savedInstanceState == null) {
            new BackStackRecord(getSupportFragmentManager()).replace(R.id.fragment_container, new NotificationListFragment()).commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Back first pops a page that sits on the fragment back stack, and leaves the screen only
        // once the stack is empty.
        onBackPressed();
        return true;
    }
}
