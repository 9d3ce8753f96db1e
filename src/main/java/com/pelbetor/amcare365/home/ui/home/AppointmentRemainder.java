/*
 * Shows the reminder notification method settings. onCreate inflates the layout, opens the shared
 * preferences and sets up the toolbar. Each time the screen comes to the foreground, onPostResume
 * shows the progress bar and fetches the notification setting for the stored enrolment id, passing
 * the response to AppointmentRemainderCallback. showMessage shows a popup with a message and an
 * action id.
 */
package com.pelbetor.amcare365.home.ui.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.faq.AppointmentRemainderCallback;

import com.pelbetor.amcare365.R;

import app.databinding.AppointmentAppBindingBase;

import app.signup.PopUpDialogFragment;

import androidx.appcompat.app.AppCompatActivity;

import network.api.ApiClient;
import network.api.ApiService;

public class AppointmentRemainder extends AppCompatActivity {

    public SharedPreferences prefs;
    public ApiService api = ApiClient.retrofit.b();

    public AppointmentAppBindingBase binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (AppointmentAppBindingBase) ViewDataBinding.inflateInternal(getLayoutInflater(),
                R.layout.activity_appointment_remainder, null, false, null);
        setContentView(binding.mRoot);

        prefs = getSharedPreferences("AmCare365", Context.MODE_PRIVATE);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The title goes into the toolbar layout's own text view, so the action bar's built-in
        // title is hidden below.
        binding.toolbarLayout.title.setText(getResources().getString(R.string.remainder_notification_methods));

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

        // Loading here instead of in onCreate refreshes the setting each time the user returns to
        // this screen; prefs is already set because onCreate runs first.
        binding.progressBar.setVisibility(View.VISIBLE);

        // Missing preference entries become empty strings, so the request is still sent with a
        // bare "bearer " header and an empty id.
        api.getNotificationSetting("bearer " +
                prefs.getString("accessToken", ""),
                prefs.getString("enrolmentPOWERID", "")
        ).enqueue(new AppointmentRemainderCallback(this));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public static void showMessage(AppointmentRemainder activity, String message, int actionId) {
        (new PopUpDialogFragment(message, actionId)).show(activity.getSupportFragmentManager(),
                null);
    }
}
