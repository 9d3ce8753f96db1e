/*
 * Shows the LDL-C upload form inside the shared fragment-host layout, with an up arrow that acts
 * as back.
 */
package com.pelbetor.amcare365.ldlc;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackStackRecord;

import com.pelbetor.amcare365.R;

import app.norbetro.upload.UploadLdlcFragment;

/**
 * Hosts the LDL-C upload form in fragment_container; UploadCallback sets RESULT_OK and swaps in
 * the success page, whose button finishes this screen.
 */
public class LDLCNewResultActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) toolbar.findViewById(R.id.title)).setText("Upload LDL-C Result");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // After recreation the FragmentManager restores the form by itself, so it is added only on
        // first creation; adding it again would replace the restored form and lose what was typed.
        if (savedInstanceState == null) {
            new BackStackRecord(getSupportFragmentManager()).replace(R.id.fragment_container, new UploadLdlcFragment()).commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up acts as back, and returning true marks the event handled.
        onBackPressed();
        return true;
    }
}
