/*
 * Applies the push-notification setting from a reply to AppointmentRemainder's screen, hiding the
 * progress bar first. A successful reply with a body sets reminderSwitch and shows On or Off in
 * pushStatus, both from pushNotification. Other replies show the error body's message with the
 * HTTP code. Transport failures show a connection prompt with code 0.
 */
package app.faq;

import android.view.View;

import app.model.ApiResponse;

import com.pelbetor.amcare365.home.ui.home.AppointmentRemainder;
import com.google.android.material.switchmaterial.SwitchMaterial;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AppointmentRemainderCallback implements Callback<ApiResponse> {

    public final AppointmentRemainder remainder;

    public AppointmentRemainderCallback(AppointmentRemainder remainder) {
        this.remainder = remainder;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        this.remainder.binding.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            ApiResponse model = response.body();
            if (model != null) {
                SwitchMaterial scheduleUpdate = this.remainder.binding.reminderSwitch;
                // setChecked notifies a checked-change listener on the switch when one is set and
                // the state actually changes, so showing the stored value can run the same code as
                // a user toggle.
                scheduleUpdate.setChecked(model.pushNotification);
                this.remainder.binding.pushStatus.setText(model.pushNotification ? "On" : "Off");
                return;
            }
        }
        // Reached for non-2xx codes and for a 2xx without a body; the latter has no errorBody, so
        // "Unknown error" is shown with a code such as 200.
        String message = "Unknown error";
        try (ResponseBody errorBody = response.errorBody()) {
            if (errorBody != null) {
                JSONObject json = new JSONObject(errorBody.string());
                message = json.optString("message", json.optString("Message", "Unknown error"));
            }
        } catch (Exception e) {
            message = (e.getMessage() == null || e.getMessage().isEmpty()) ? "Unknown Error" : e.getMessage();
        } finally {
            AppointmentRemainder.showMessage(this.remainder, message, response.code());
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        this.remainder.binding.progressBar.setVisibility(View.GONE);
        AppointmentRemainder.showMessage(this.remainder, "Please check your internet connection!", 0);
    }
}
