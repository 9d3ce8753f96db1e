/*
 * Runs the screen for booking a new appointment or rescheduling an existing one. onCreate reads an
 * optional appointment id and cancel flag from the launching intent, fills the service spinner and
 * shows the stored provider and program names. It also attaches the date, time and confirm
 * listeners, which are built around this activity. loadAppointments reads the selected service and
 * the picked date and time, then sends a reschedule or schedule request whose response goes to
 * RescheduleCallback or ScheduleCallback.
 */
package com.pelbetor.amcare365.home.ui.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import appointments.BookClickListener;
import appointments.BookTimeClickListener;
import appointments.RescheduleCallback;
import appointments.ScheduleCallback;

import com.pelbetor.amcare365.R;

import databinding.AppointmentBookBinding;

import app.signup.PopUpDialogFragment;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import models.AppointmentReschedule;
import models.AppointmentSchedule;

import network.api.ApiClient;
import network.api.ApiService;

import ui.widgets.MediaDateHelper;
import ui.widgets.PickerDialogs;
import ui.widgets.SelectableArrayAdapter;

public class AppointmentBook extends AppCompatActivity {

    /**
     * Empty means a new appointment; a non-empty id from the intent switches loadAppointments to
     * the reschedule request.
     */
    public String
            rescheduleAppId = "";
    /**
     * Used only in the reschedule request and stays false unless the intent supplies it.
     */
    public Boolean
            rescheduleCancel = false;
    public SharedPreferences prefs;
    public SelectableArrayAdapter adapter;
    /**
     * Holds the choices shown in the service spinner; loadAppointments indexes it with the
     * adapter's selected position.
     */
    public ArrayList<String> serviceList = new ArrayList<>();
    public PickerDialogs model =
            new PickerDialogs();
    public MediaDateHelper selector =
            new MediaDateHelper(0);
    public ApiService api = ApiClient.retrofit.b();


    public AppointmentBookBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (AppointmentBookBinding) ViewDataBinding.inflateInternal(getLayoutInflater(),
                R.layout.activity_appointment_book, null, false, null);
        setContentView(binding.mRoot);

        prefs = getSharedPreferences("AmCare365", Context.MODE_PRIVATE);

        // Both extras are read only when the id extra is present, so a plain launch keeps the
        // defaults.
        if (this.getIntent().hasExtra("reschedule_app_id")) {
            rescheduleAppId = this.getIntent().getExtras().getString("reschedule_app_id");
            rescheduleCancel = this.getIntent().getExtras().getBoolean("reschedule_cancel");
        }

        // Only one service entry is offered, so the selected position can only be 0.
        serviceList.add("Prolia Injection");
        adapter = new SelectableArrayAdapter(this, serviceList);

        binding.serviceSpinner.setAdapter(adapter);

        // These names come from values saved earlier under these keys; missing keys show empty
        // text.
        binding.serviceProviderText.setText(prefs.getString("serviceProviderPOWER", ""));
        binding.programText.setText(prefs.getString("programPOWER", ""));

        binding.serviceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stored on the adapter because loadAppointments reads the choice from there, not
                // from the spinner.
                adapter.selectedPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.dateView.setOnClickListener(new BookClickListener(this, 0));
        binding.timeView.setOnClickListener(new BookTimeClickListener(this, 0));

        binding.dateInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change to the date text hides the date error label.
                binding.dateError.setVisibility(View.GONE);
            }
        });

        binding.timeInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.timeError.setVisibility(View.GONE);
            }
        });

        // The input fields use code 1 and the surrounding views code 0 on the same listener
        // classes, while the confirm button uses BookClickListener with code 2.
        binding.dateInput.setOnClickListener(new BookClickListener(this, 1));
        binding.timeInput.setOnClickListener(new BookTimeClickListener(this, 1));
        binding.confirmButton.setOnClickListener(new BookClickListener(this, 2));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The title goes into the toolbar layout's own text view, so the action bar's built-in
        // title is switched off below.
        binding.toolbarLayout.title.setText(getResources().getString(R.string.set_appointment_remainder));

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Shows progress, then sends either a reschedule or a new schedule request, depending on
     * rescheduleAppId, with the chosen service and the picked "dd-MM-yyyy" date and "h.mm AM"
     * time as "yyyy-MM-dd" and "HH:mm".
     */
    public final void loadAppointments() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // adapter.selectedPosition must be a valid index into serviceList, which with the single
        // entry means 0.
        String service = serviceList.get(adapter.selectedPosition);
        String date = MediaDateHelper.convertDateFormat(binding.dateInput.getText().toString());
        String time = MediaDateHelper.formatTime12To24(binding.timeInput.getText().toString());

        if (!rescheduleAppId.isEmpty()) {
            // The reschedule body carries the existing appointment id and cancel flag along with
            // the same enrolment id, service, date and time that a new schedule uses.
            AppointmentReschedule model = new AppointmentReschedule(rescheduleAppId, rescheduleCancel,
                    prefs.getString("enrolmentPOWERID", ""), service, date, time);

            api.rescheduleAppointment("bearer " +
                    prefs.getString("accessToken", ""), model).enqueue(new RescheduleCallback(this));
        } else {
            AppointmentSchedule model = new AppointmentSchedule(prefs.getString("enrolmentPOWERID", ""), service, date, time);

            String token = "bearer " + prefs.getString("accessToken", "");
            api.scheduleAppointment(token,
                    model).enqueue(new ScheduleCallback(this));
        }
    }

    /**
     * Shows a PopUpDialogFragment on the activity's fragment manager, passing actionId through
     * unchanged.
     */
    public static void showMessage(AppointmentBook mob, String message, int actionId) {
        (new PopUpDialogFragment(message, actionId)).show(mob.getSupportFragmentManager(),
                null);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts like the back button, and returning true marks the event as
        // handled.
        onBackPressed();
        return true;
    }
}
