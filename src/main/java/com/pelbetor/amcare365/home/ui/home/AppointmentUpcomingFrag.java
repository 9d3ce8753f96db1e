/*
 * Shows a list of appointments, either upcoming or previous depending on a boolean fragment
 * argument, and reloads it from the API each time the fragment resumes. onCreateView inflates the
 * layout, reads the flag and attaches the adapter. onResume shows the progress bar and enqueues
 * one of two requests. Their callbacks hide the bar, then either sort and submit the list or call
 * showMessage with an error. The callbacks reach the binding and adapter through the public
 * fields, so onCreateView must have run before any response arrives.
 */
package com.pelbetor.amcare365.home.ui.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.pelbetor.amcare365.R;

import network.api.ApiClient;
import network.api.ApiService;
import app.databinding.AbstractAppointmentUpcomingBinding;
import app.handlers.MultiClickListener;
import app.listadapters.UpcomingAppointmentAdapter;
import app.signup.PopUpDialogFragment;
import ui.widgets.MediaDateHelper;

public class AppointmentUpcomingFrag extends Fragment {
    public AbstractAppointmentUpcomingBinding binding;
    public UpcomingAppointmentAdapter adapter;
    public ApiService apiService = ApiClient.retrofit.create();
    /**
     * Defaults to true, so without arguments the fragment loads upcoming appointments.
     */
    public boolean upcoming = true;
    public MediaDateHelper dateHelper = new MediaDateHelper(0);
    public SharedPreferences prefs;
    public static final int DEFAULT_POSITION = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.binding = (AbstractAppointmentUpcomingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_appointment_upcoming, container, false, null);
        this.prefs = this.getActivity().getSharedPreferences("AmCare365", Context.MODE_PRIVATE);

        // A non-null bundle that lacks the "upcoming" key reads as false, which switches the
        // fragment to previous appointments.
        if (this.mArguments != null)
            this.upcoming = this.mArguments.getBoolean("upcoming");

        this.adapter = new UpcomingAppointmentAdapter(this, this.upcoming);
        this.binding.itemList.setAdapter(this.adapter);
        this.binding.itemContainer.setOnClickListener(new MultiClickListener(10, this));
        return this.binding.mRoot;
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.binding.progressBar.setVisibility(View.VISIBLE);
        // The item container is visible only for the upcoming list and is hidden for previous
        // appointments.
        this.binding.itemContainer.setVisibility(this.upcoming
                ? View.VISIBLE
                : View.GONE);
        // Both requests send the saved access token with a lowercase "bearer " prefix and the
        // enrolment id. Missing preferences become empty strings, so the request is still sent.
        // Previous appointments go to the null-safe callback.
        if (this.upcoming)
            this.apiService.getUpcomingAppointments(("bearer " + this.prefs.getString("accessToken", "")), this.prefs.getString("enrolmentPOWERID", "")).enqueue(new AppointmentsCallback(this));
        else
            this.apiService.getPreviousAppointments(("bearer " + this.prefs.getString("accessToken", "")), this.prefs.getString("enrolmentPOWERID", "")).enqueue(new AppointmentsNullSafeCallback(this));
    }

    /**
     * Shows the dialog through the child fragment manager. Callers pass the HTTP status code, or 0
     * when no response arrived.
     */
    public static void showMessage(AppointmentUpcomingFrag fragment, String message, int statusCode) {
        PopUpDialogFragment popUpDialogFragment = new PopUpDialogFragment(message, statusCode);
        popUpDialogFragment.show(fragment.getChildFragmentManager(), null);
    }
}
