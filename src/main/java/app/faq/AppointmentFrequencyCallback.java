/*
 * Handles the reply to a request for reminder frequency settings for
 * AppointmentRemainderFrequency. Both outcomes hide the progress bar first. A successful reply
 * with a body ticks options by matching each ReminderItem title against the reply's frequencies.
 * Any other reply has its JSON error message extracted and passed, with the HTTP code, to
 * showMessage.
 */
package app.faq;

import android.view.View;

import app.model.ApiResponse;
import models.ReminderItem;

import com.pelbetor.amcare365.home.ui.home.AppointmentRemainderFrequency;

import okhttp3.ResponseBody;

import java.util.Iterator;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AppointmentFrequencyCallback implements Callback<ApiResponse> {

    public final AppointmentRemainderFrequency frequency;

    public AppointmentFrequencyCallback(AppointmentRemainderFrequency frequency) {
        this.frequency = frequency;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        this.frequency.binding.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            ApiResponse model = response.body();
            if (model != null) {
                // Items are edited in place in the differ's current list rather than submitted as
                // a new list, which is why a full notifyDataSetChanged follows.
                Iterator it = this.frequency.adapter.mDiffer.mReadOnlyList.iterator();
                // Each option is ticked when the settings hold it; then the list is redrawn. No
                // message is shown.
                while (it.hasNext()) {
                    ReminderItem item = (ReminderItem) it.next();
                    // A null frequencies list clears every option; matching is by exact equals, so
                    // frequencies ["Weekly"] selects only the item titled Weekly.
                    item.selected = model.frequencies != null && model.frequencies.contains(item.title);
                }
                this.frequency.adapter.notifyDataSetChanged();
                return;
            }
        }
        // Reached on a non-2xx code or on a 2xx with no body. optString tries "message", then
        // "Message": {"Message":"Not found"} yields Not found, and a body that is not JSON falls
        // into the catch.
        String message = "Unknown error";
        try (ResponseBody errorBody = response.errorBody()) {
            if (errorBody != null) {
                JSONObject json = new JSONObject(errorBody.string());
                message = json.optString("message", json.optString("Message", "Unknown error"));
            }
        } catch (Exception e) {
            // This fallback is spelled "Unknown Error", unlike the default above.
            message = (e.getMessage() == null || e.getMessage().isEmpty()) ? "Unknown Error" : e.getMessage();
        } finally {
            // The finally block makes showMessage run on every error path with the HTTP status
            // code.
            AppointmentRemainderFrequency.showMessage(this.frequency, message, response.code());
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        this.frequency.binding.progressBar.setVisibility(View.GONE);
        // Code 0 marks a transport failure that has no HTTP status.
        AppointmentRemainderFrequency.showMessage(this.frequency, "Please check your internet connection!", 0);
    }
}
