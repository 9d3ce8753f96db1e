/*
 * Receives the health care summaries, which MyProgramFragment requests only when powerEnabled is
 * set. It gives their count and then the list itself to the fragment's healthcareAdapter. An error
 * status reads message or Message from the error body, or keeps the exception text if reading
 * fails. The resulting text goes with the status code to MyProgramFragment.showMessage; a
 * transport failure leaves the list unchanged.
 */
package app.ui.program;

import okhttp3.ResponseBody;

import java.util.List;

import model.HealthCareSummary;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description: Passes the health care summaries to the healthcare list or shows the error message
 */
public final class SummaryListCallback implements Callback<List<HealthCareSummary>> {
    public final MyProgramFragment fragment;

    @Override
    public void onResponse(
            Call<List<HealthCareSummary>> voidCall,
            Response<List<HealthCareSummary>> voidResponse) {
        String error = "Unknown error";
        if (voidResponse.isSuccessful()) {
            // count mirrors the list size and is set before the list, so 3 summaries give count 3.
            fragment.healthcareAdapter.count = voidResponse.body().size();
            fragment.healthcareAdapter.submitList(voidResponse.body());
        } else {
            try {
                try (ResponseBody responseBody = voidResponse.errorBody()) {
                    if (responseBody != null) {
                        JSONObject jObjError = new JSONObject(responseBody.string());
                        error = jObjError.optString("message", jObjError.optString("Message", "Unknown error"));
                    }
                }
            } catch (Exception e) {
                if (e.getMessage() != null && !e.getMessage().isEmpty()) {
                    error = e.getMessage();
                } else {
                    error = "Unknown Error";
                }
            } finally {
                // In finally, so exactly one dialog appears for each error reply, whichever way
                // the body was handled.
                MyProgramFragment.showMessage(fragment, error, voidResponse.code());
            }
        }
    }

    @Override
    public void onFailure(
            Call<List<HealthCareSummary>> voidCall,
            Throwable t) {
    }
    
    public SummaryListCallback(MyProgramFragment fragment) {
        this.fragment = fragment;
    }
}
