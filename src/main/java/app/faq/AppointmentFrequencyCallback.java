package app.faq;

import app.model.ApiResponse;
import models.ReminderItem;

import com.pelbetor.amcare365.home.ui.home.AppointmentRemainderFrequency;

import ha.e0_2;

import java.util.Iterator;

import org.json.JSONObject;

import sa.b0_2;
import sa.b_2;
import sa.d;

/**
 * Handles the reminder-frequency request result. The progress bar is hidden first, so it clears on
 * every outcome.
 */
public final class AppointmentFrequencyCallback implements d<ApiResponse> {

    public final AppointmentRemainderFrequency frequency;

    public AppointmentFrequencyCallback(AppointmentRemainderFrequency frequency) {
        this.frequency = frequency;
    }

    @Override
    public final void f(b_2<ApiResponse> call, b0_2<ApiResponse> response) {
        this.frequency.binding.progressBar.setVisibility(8);
        if (response.a()) {
            ApiResponse model = (ApiResponse) response.b;
            if (model != null) {
                Iterator it = this.frequency.adapter.d.f.iterator();
                // Each option is ticked when the settings hold it; then the list is redrawn. No
                // message is shown.
                while (it.hasNext()) {
                    ReminderItem item = (ReminderItem) it.next();
                    item.selected = model.frequencies != null && model.frequencies.contains(item.title);
                }
                this.frequency.adapter.g();
                return;
            }
        }
        // The error text comes from the JSON key "message", then "Message", then a fixed default.
        String message = "Unknown error";
        try (e0_2 errorBody = response.c) {
            if (errorBody != null) {
                JSONObject json = new JSONObject(errorBody.d());
                message = json.optString("message", json.optString("Message", "Unknown error"));
            }
        } catch (Exception e) {
            // A body that is not valid JSON lands here. The exception text is used, or "Unknown
            // Error" when it has none.
            message = (e.getMessage() == null || e.getMessage().isEmpty()) ? "Unknown Error" : e.getMessage();
        } finally {
            // In finally, so a message is shown even when reading the body throws.
            AppointmentRemainderFrequency.showMessage(this.frequency, message, response.a.e);
        }
    }

    @Override
    public final void c(b_2<ApiResponse> call, Throwable t) {
        this.frequency.binding.progressBar.setVisibility(8);
        AppointmentRemainderFrequency.showMessage(this.frequency, "Please check your internet connection!", 0);
    }
}
