/*
 * Shows one treatment program's cycle history. onCreate inflates the layout, binds the texts into
 * Views and titles the toolbar from the "programname" extra. It then sends a cycle-history request
 * with that same name and the stored access token to ProgramDetailsCallback, which fills binding
 * or calls showMessage. binding must exist before the request is enqueued, because the callback
 * writes through it.
 */
package com.pelbetor.amcare365.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.signup.PopUpDialogFragment;
import app.ui.program.ProgramDetailsCallback;

import com.pelbetor.amcare365.BaseActivity;
import com.pelbetor.amcare365.R;

/**
 * The cycle history of the program named by the "programname" extra: its treatment index, start
 * date, product, cycle, latest entry and reminder and prescription messages.
 */
public class ProgramDetailsActivity extends BaseActivity {
    /**
     * Public so ProgramDetailsCallback can reach the texts; it is null until onCreate has run.
     */
    public Views binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_details);
        // Built after setContentView, because the lookups in Views find nothing before the layout
        // is inflated.
        binding = new Views(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) toolbar.findViewById(R.id.title)).setText(getIntent().getStringExtra("programname"));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // With no saved token, the empty default gives the header "bearer " with nothing after it.
        String auth = "bearer " + getSharedPreferences("AmCare365", Context.MODE_PRIVATE).getString("accessToken", "");
        // The program name is also the request key, so the toolbar title and the loaded data come
        // from the same extra.
        injector.getCycleHistory(auth, getIntent().getStringExtra("programname"))
                .enqueue(new ProgramDetailsCallback(this));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts as back, and returning true tells the action bar the event
        // is handled.
        onBackPressed();
        return true;
    }

    /**
     * Takes the screen as an argument, so a callback that holds only the activity can raise the
     * popup, passing the status code along with the text.
     */
    public static void showMessage(ProgramDetailsActivity activity, String message, int statusCode) {
        new PopUpDialogFragment(message, statusCode).show(activity.getSupportFragmentManager(), null);
    }

    /** The screen's texts, as ProgramDetailsCallback fills them. */
    public static final class Views {
        public final TextView programNameView;
        public final TextView indexView;
        public final TextView startDateView;
        public final TextView productDetailsView;
        public final TextView cycleView;
        public final TextView latestView;
        public final TextView reminderMessageView;
        public final TextView prescriptionMessageView;

        /**
         * Each lookup returns null when its id is absent from the inflated layout, so this
         * constructor must run after setContentView.
         */
        Views(Activity activity) {
            programNameView = activity.findViewById(R.id.activity_program_details_program_name);
            indexView = activity.findViewById(R.id.activity_program_details_index);
            startDateView = activity.findViewById(R.id.activity_program_details_start_date);
            productDetailsView = activity.findViewById(R.id.activity_program_details_product_details);
            cycleView = activity.findViewById(R.id.activity_program_details_cycle);
            latestView = activity.findViewById(R.id.activity_program_details_latest);
            reminderMessageView = activity.findViewById(R.id.activity_program_details_reminder_message);
            prescriptionMessageView = activity.findViewById(R.id.activity_program_details_prescription_message);
        }
    }
}
