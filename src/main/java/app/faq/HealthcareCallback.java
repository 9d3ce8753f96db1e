/*
 * Fills Healthcare's list adapter from a successful reply. An error reply shows the message
 * extracted from its JSON error body with the HTTP code, and transport failures are ignored
 * without any message.
 */
package app.faq;

import models.HealthCareInfo;

import com.pelbetor.amcare365.home.ui.home.Healthcare;

import okhttp3.ResponseBody;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class HealthcareCallback implements Callback<List<HealthCareInfo>> {

    public final Healthcare healthcare;

    public HealthcareCallback(Healthcare healthcare) {
        this.healthcare = healthcare;
    }

    @Override
    public final void onResponse(Call<List<HealthCareInfo>> call, Response<List<HealthCareInfo>> response) {
        if (response.isSuccessful()) {
            // The body is passed on as it is, even if null, and no progress bar is touched on this
            // path.
            this.healthcare.adapter.submitList(response.body());
            return;
        }
        String message = "Unknown error";
        try (ResponseBody errorBody = response.errorBody()) {
            if (errorBody != null) {
                JSONObject json = new JSONObject(errorBody.string());
                // {"message":"Invalid token"} yields Invalid token; {} falls back through both
                // keys to "Unknown error".
                message = json.optString("message", json.optString("Message", "Unknown error"));
            }
        } catch (Exception e) {
            message = (e.getMessage() == null || e.getMessage().isEmpty()) ? "Unknown Error" : e.getMessage();
        } finally {
            Healthcare.showMessage(this.healthcare, message, response.code());
        }
    }

    @Override
    public final void onFailure(Call<List<HealthCareInfo>> call, Throwable t) {
    }
}
