package app.faq;

import app.model.ApiResponse;

import com.pelbetor.amcare365.home.ui.home.AppointmentRemainder;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ha.e0_2;

import org.json.JSONObject;

import sa.b0_2;
import sa.b_2;
import sa.d;

/**
 * Handles the reminder request result. The progress bar is hidden before anything else, so it
 * clears on every outcome.
 */
public final class AppointmentRemainderCallback implements d<ApiResponse> {

    public final AppointmentRemainder remainder;

    public AppointmentRemainderCallback(AppointmentRemainder remainder) {
        this.remainder = remainder;
    }

    @Override
    public final void f(b_2<ApiResponse> call, b0_2<ApiResponse> response) {
        this.remainder.binding.progressBar.setVisibility(8);
        if (response.a()) {
            ApiResponse model = (ApiResponse) response.b;
            if (model != null) {
                SwitchMaterial scheduleUpdate = this.remainder.binding.reminderSwitch;
                scheduleUpdate.setChecked(model.pushNotification);
                this.remainder.binding.pushStatus.setText(model.pushNotification ? "On" : "Off");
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
            // A body that is not valid JSON lands here. The exception text is shown, or "Unknown
            // Error" when it has none.
            message = (e.getMessage() == null || e.getMessage().isEmpty()) ? "Unknown Error" : e.getMessage();
        } finally {
            // Runs in finally, so a message is shown even when reading the error body fails.
            AppointmentRemainder.showMessage(this.remainder, message, response.a.e);
        }
    }

    @Override
    public final void c(b_2<ApiResponse> call, Throwable t) {
        this.remainder.binding.progressBar.setVisibility(8);
        AppointmentRemainder.showMessage(this.remainder, "Please check your internet connection!", 0);
    }
}
