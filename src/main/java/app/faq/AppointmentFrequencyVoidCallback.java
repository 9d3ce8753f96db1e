/*
 * Checks the reply to a frequency request whose result is a raw ResponseBody. A successful reply
 * with a body does nothing. Any other reply shows the message extracted from the error body, with
 * its HTTP code. Unlike AppointmentFrequencyCallback, it never touches the progress bar, and
 * network failures are silent.
 */
package app.faq;

import com.pelbetor.amcare365.home.ui.home.AppointmentRemainderFrequency;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AppointmentFrequencyVoidCallback implements Callback<ResponseBody> {

    public final AppointmentRemainderFrequency frequency;

    public AppointmentFrequencyVoidCallback(AppointmentRemainderFrequency frequency) {
        this.frequency = frequency;
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // A success with a null body also counts as an error; Retrofit gives no errorBody on
        // success, so showMessage gets "Unknown error" with a code such as 200.
        if (!response.isSuccessful() || (response.body()) == null) {
            String message = "Unknown error";
            try (ResponseBody errorBody = response.errorBody()) {
                if (errorBody != null) {
                    JSONObject json = new JSONObject(errorBody.string());
                    message = json.optString("message", json.optString("Message", "Unknown error"));
                }
            } catch (Exception e) {
                message = (e.getMessage() == null || e.getMessage().isEmpty()) ? "Unknown Error" : e.getMessage();
            } finally {
                AppointmentRemainderFrequency.showMessage(this.frequency, message, response.code());
            }
        }
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
    }
}
