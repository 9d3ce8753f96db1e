package appointments;

import android.view.View;

import app.faq.AppointmentBookFinishedFragment;

import com.pelbetor.amcare365.home.ui.home.AppointmentBook;

import ha.e0_2;

import org.json.JSONObject;

import sa.b0_2;
import sa.b_2;
import sa.d;

/**
 * Answer to a new booking or a reschedule: success shows the booking finished dialog, whose button closes the screen;
 * an error shows the server's message.
 */
public class ScheduleCallback implements d<e0_2> {
    public final AppointmentBook activity;

    public ScheduleCallback(AppointmentBook activity) {
        this.activity = activity;
    }

    @Override
    public final void f(b_2<e0_2> call, b0_2<e0_2> response) {
        activity.binding.progressBar.setVisibility(View.GONE);
        if (response.a()) {
            new AppointmentBookFinishedFragment().i0(activity.B(), null);
            return;
        }
        String message = "Unknown error";
        try (e0_2 errorBody = response.c) {
            if (errorBody != null) {
                JSONObject json = new JSONObject(errorBody.d());
                message = json.optString("message", json.optString("Message", "Unknown error"));
            }
        } catch (Exception e) {
            message = (e.getMessage() == null || e.getMessage().isEmpty()) ? "Unknown Error" : e.getMessage();
        } finally {
            AppointmentBook.showMessage(activity, message, response.a.e);
        }
    }

    @Override
    public final void c(b_2<e0_2> call, Throwable t) {
        activity.binding.progressBar.setVisibility(View.GONE);
        AppointmentBook.showMessage(activity, "Please check your internet connection!", 0);
    }
}
