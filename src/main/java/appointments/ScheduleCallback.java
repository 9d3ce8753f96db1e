/*
 * Reports a booking call's outcome back to AppointmentBook, hiding its progress bar on every path.
 * Both callback methods are final, so a subclass such as RescheduleCallback takes this handling
 * exactly as it is.
 */
package appointments;

import android.view.View;

import app.faq.AppointmentBookFinishedFragment;

import com.pelbetor.amcare365.home.ui.home.AppointmentBook;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to a new booking or a reschedule: success shows the booking finished dialog, whose button closes the screen;
 * an error shows the server's message.
 */
public class ScheduleCallback implements Callback<ResponseBody> {
    public final AppointmentBook activity;

    public ScheduleCallback(AppointmentBook activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        activity.binding.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            new AppointmentBookFinishedFragment().show(activity.getSupportFragmentManager(), null);
            return;
        }
        String message = "Unknown error";
        try (ResponseBody errorBody = response.errorBody()) {
            if (errorBody != null) {
                JSONObject json = new JSONObject(errorBody.string());
                // Prefers "message", then "Message", then "Unknown error"; for {"Message":"Slot
                // taken"} the user sees "Slot taken".
                message = json.optString("message", json.optString("Message", "Unknown error"));
            }
        } catch (Exception e) {
            // A body that is not JSON or cannot be read ends up here, and the exception's text is
            // used, or "Unknown Error" when it has none.
            message = (e.getMessage() == null || e.getMessage().isEmpty()) ? "Unknown Error" : e.getMessage();
        } finally {
            // Placed in finally so the message always shows together with the HTTP status, even
            // when parsing failed.
            AppointmentBook.showMessage(activity, message, response.code());
        }
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        activity.binding.progressBar.setVisibility(View.GONE);
        // Code 0 marks that no HTTP answer arrived.
        AppointmentBook.showMessage(activity, "Please check your internet connection!", 0);
    }
}
