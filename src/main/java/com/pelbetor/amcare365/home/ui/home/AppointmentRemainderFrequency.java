/*
 * Shows how often appointment reminders are sent, as a RecyclerView list of three fixed choices.
 * onCreate creates the ReminderAdapter, submits the options unselected, makes this activity the
 * adapter's frequency listener and sets up the toolbar. On each resume it shows the progress bar
 * and requests the saved notification setting, handing the response to
 * AppointmentFrequencyCallback. showMessage displays popups for this screen.
 */
package com.pelbetor.amcare365.home.ui.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.faq.AppointmentFrequencyCallback;

import com.pelbetor.amcare365.R;

import app.databinding.AppointmentRemainderBinding;

import app.signup.PopUpDialogFragment;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.listadapters.ReminderAdapter;

import models.ReminderItem;

import network.api.ApiClient;
import network.api.ApiService;

public class AppointmentRemainderFrequency extends AppCompatActivity implements ReminderAdapter.ReminderFrequencyListener {

    public AppointmentRemainderBinding binding;
    public ReminderAdapter adapter;
    public SharedPreferences prefs;
    public ApiService api = ApiClient.retrofit.b();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (AppointmentRemainderBinding) ViewDataBinding.inflateInternal(getLayoutInflater(),
                R.layout.activity_appointment_remainder_frequency, null, false, null);
        setContentView(binding.mRoot);

        prefs = getSharedPreferences("AmCare365", Context.MODE_PRIVATE);

        adapter = new ReminderAdapter(this);
        // The adapter is attached to the RecyclerView before it has any items.
        binding.recyclerView.setAdapter(adapter);

        List<ReminderItem> items = new ArrayList<>();
        // All three options start unselected.
        items.add(new ReminderItem("3 days", false));
        items.add(new ReminderItem("7 days", false));
        items.add(new ReminderItem("1 month", false));

        adapter.submitList(items);
        adapter.frequencyListener = this;

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The title goes into the toolbar layout's own text view, so the action bar's built-in
        // title is hidden below.
        binding.toolbar.title.setText(getResources().getString(R.string.remainder_frequency));

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();

        // Runs on every resume after onCreate has set prefs and the adapter, so each return to
        // this screen fetches the setting again.
        binding.progressBar.setVisibility(View.VISIBLE);

        // Missing preference entries become empty strings, so the request is still sent with a
        // bare "bearer " header and an empty id.
        api.getNotificationSetting("bearer " +
                prefs.getString("accessToken", ""),
                prefs.getString("enrolmentPOWERID", "")
        ).enqueue(new AppointmentFrequencyCallback(this));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts like the back button, and returning true marks the event as
        // handled.
        onBackPressed();
        return true;
    }

    public static void showMessage(AppointmentRemainderFrequency activity, String message, int actionId) {
        (new PopUpDialogFragment(message, actionId)).show(activity.getSupportFragmentManager(),
                null);
    }
}
