package app.faq;

import com.pelbetor.amcare365.home.ui.home.AppointmentRemainderFrequency;

import ha.e0_2;

import org.json.JSONObject;

import sa.b0_2;
import sa.b_2;
import sa.d;

/**
 * Only failures produce output here. A successful response with a body does nothing, and transport
 * failures in c are ignored.
 */
public final class AppointmentFrequencyVoidCallback implements d<e0_2> {

    public final AppointmentRemainderFrequency frequency;

    public AppointmentFrequencyVoidCallback(AppointmentRemainderFrequency frequency) {
        this.frequency = frequency;
    }

    @Override
    public final void f(b_2<e0_2> call, b0_2<e0_2> response) {
        // A successful response with a null body is reported the same way as an unsuccessful one.
        if (!response.a() || ((e0_2) response.b) == null) {
            String message = "Unknown error";
            try (e0_2 errorBody = response.c) {
                if (errorBody != null) {
                    JSONObject json = new JSONObject(errorBody.d());
                    message = json.optString("message", json.optString("Message", "Unknown error"));
                }
            } catch (Exception e) {
                message = (e.getMessage() == null || e.getMessage().isEmpty()) ? "Unknown Error" : e.getMessage();
            } finally {
                AppointmentRemainderFrequency.showMessage(this.frequency, message, response.a.e);
            }
        }
    }

    @Override
    public final void c(b_2<e0_2> call, Throwable t) {
    }
}
