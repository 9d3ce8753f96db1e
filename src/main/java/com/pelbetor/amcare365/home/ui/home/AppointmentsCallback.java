/*
 * Handles the upcoming-appointments response for AppointmentUpcomingFrag. On success it sorts the
 * returned list in place, nearest appointment time to now first, and hands it to the fragment's
 * adapter. On failure it pulls a message out of the JSON error body and shows it with the HTTP
 * status code. Network failures show a fixed connectivity message with code 0. The progress bar is
 * hidden first on every path.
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

public final class AppointmentsCallback implements Callback<List<Appointment>> {
    public final AppointmentUpcomingFrag fragment;

    public AppointmentsCallback(AppointmentUpcomingFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<List<Appointment>> call, Response<List<Appointment>> response) {
        this.fragment.binding.progressBar.setVisibility(View.GONE);
        // Captured once before sorting so every comparison measures against the same instant.
        final Long now = Calendar.getInstance().getTime().getTime();
        if (response.isSuccessful() && response.body() != null) {
            Collections.sort(response.body(), new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    // Compare by distance from the current time, past or future.
                    Long x1 = MediaDateHelper.parseDateTime(((Appointment) o1).dateTime).getTime() - now,
                            x2 = MediaDateHelper.parseDateTime(((Appointment) o2).dateTime).getTime() - now;
                    // The absolute value ranks past and future alike. With now at 12:00, an 11:30
                    // appointment (30 minutes away) sorts before a 13:00 one (60 minutes away).
                    x1 = x1 < 0
                            ? (x1 * -1) : x1;
                    x2 = x2 < 0
                            ? (x2 * -1) : x2;
                    return x1.compareTo(x2);
                }
            });
            // The sort changed the body list in place, so that same list is submitted.
            this.fragment.adapter.submitList(response.body());
        }
        else {
            String errMsg = "Unknown error";
            try {
                // The try-with-resources block closes the error body once it has been read.
                try (ResponseBody errorBody = response.errorBody()) {
                    if (errorBody != null) {
                        JSONObject jsonObject = new JSONObject(errorBody.string());
                        // Tries "message", then "Message", then falls back to the default. An
                        // empty JSON object therefore gives "Unknown error".
                        errMsg = jsonObject.optString("message", jsonObject.optString("Message", "Unknown error"));
                    }
                    else
                        errMsg = "Unknown error";
                }
            }
            catch (Exception e) {
                // Catches an unreadable body or invalid JSON. An exception with no message yields
                // "Unknown Error", spelled with a capital E.
                errMsg = e.getMessage() != null && !e.getMessage().isEmpty() ? e.getMessage() : "Unknown Error";
            }
            finally {
                // Because this runs in finally, the dialog appears whether parsing succeeded or
                // threw, always with the response's status code.
                AppointmentUpcomingFrag.showMessage(this.fragment, errMsg, response.code());
            }
        }
    }

    @Override
    public final void onFailure(Call<List<Appointment>> call, Throwable t) {
        this.fragment.binding.progressBar.setVisibility(View.GONE);
        AppointmentUpcomingFrag.showMessage(this.fragment, "Please check your internet connection!", 0);
    }
}
