/*
 * Handles the previous-appointments response for AppointmentUpcomingFrag with the same steps as
 * the upcoming callback. It hides the progress bar, then either sorts the list by distance from
 * the current time and submits it, or shows an error dialog built from the JSON error body. The
 * current time is read only inside the success branch, and that branch returns early, so the error
 * message is only used on failure.
 */
package com.pelbetor.amcare365.home.ui.home;

import android.view.View;

import okhttp3.ResponseBody;

import ui.widgets.MediaDateHelper;

import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import model.Appointment;

public final class AppointmentsNullSafeCallback implements Callback<List<Appointment>> {
    public final AppointmentUpcomingFrag fragment;

    public AppointmentsNullSafeCallback(AppointmentUpcomingFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<List<Appointment>> call, Response<List<Appointment>> response) {
        this.fragment.binding.progressBar.setVisibility(View.GONE);
        // This default survives when the error body is null.
        String errMsg = "Unknown error";
        if (response.isSuccessful() && response.body() != null) {
            // Read once so all comparisons during the sort share one reference time.
            final Long now = Calendar.getInstance().getTime().getTime();
            Collections.sort(response.body(), new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    // Compare by distance from the current time, past or future.
                    Long x1 = MediaDateHelper.parseDateTime(((Appointment) o1).dateTime).getTime() - now,
                            x2 = MediaDateHelper.parseDateTime(((Appointment) o2).dateTime).getTime() - now;
                    // Past and future are ranked by absolute distance. An appointment two hours
                    // ago sorts after one an hour ahead, closest first.
                    x1 = x1 < 0
                            ? (x1 * -1) : x1;
                    x2 = x2 < 0
                            ? (x2 * -1) : x2;
                    return x1.compareTo(x2);
                }
            });
            this.fragment.adapter.submitList(response.body());
            return;
        }
        else {
            try {
                try (ResponseBody errorBody = response.errorBody()) {
                    if (errorBody != null) {
                        JSONObject jsonObject = new JSONObject(errorBody.string());
                        // Looks up "message" first, then "Message", then the default text.
                        errMsg = jsonObject.optString("message", jsonObject.optString("Message", "Unknown error"));
                    }
                    else
                        errMsg = "Unknown error";
                }
            }
            catch (Exception e) {
                // Invalid JSON or a failed read lands here. A null or empty exception message
                // falls back to "Unknown Error".
                errMsg = e.getMessage() != null && !e.getMessage().isEmpty() ? e.getMessage() : "Unknown Error";
            }
            finally {
                // Runs after either parsing outcome, so every unsuccessful response shows exactly
                // one dialog with its status code.
                AppointmentUpcomingFrag.showMessage(this.fragment, errMsg, response.code());
            }
        }
    }

    @Override
    public final void onFailure(Call<List<Appointment>> call, Throwable t) {
        // No response exists here, so a fixed connectivity message is shown with status code 0.
        this.fragment.binding.progressBar.setVisibility(View.GONE);
        AppointmentUpcomingFrag.showMessage(this.fragment, "Please check your internet connection!", 0);
    }
}
