/*
 * Receives the latest health care records, which MyProgramFragment requests only when powerEnabled
 * is set, and submits them to the fragment's latestAdapter. An error status reads message or
 * Message from the error body, or keeps the exception text if reading fails. The resulting text
 * goes with the status code to MyProgramFragment.showMessage; a transport failure shows nothing.
 */
package app.ui.program;

import okhttp3.ResponseBody;

import java.util.List;

import model.HealthCareRecord;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description: Passes the health care records to the latest list or shows the error message
 */
public final class ProgramListCallback implements Callback<List<HealthCareRecord>> {
    public final MyProgramFragment fragment;

    @Override
    public void onResponse(
            Call<List<HealthCareRecord>> voidCall,
            Response<List<HealthCareRecord>> voidResponse) {
        String error = "Unknown error";
        if (voidResponse.isSuccessful()) {
            // latestAdapter exists only on the powerEnabled path, which is also the only path that
            // sends this request.
            fragment.latestAdapter.submitList(voidResponse.body());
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
                MyProgramFragment.showMessage(fragment, error, voidResponse.code());
            }
        }
    }

    @Override
    public void onFailure(
            Call<List<HealthCareRecord>> voidCall,
            Throwable t) {
    }

    public ProgramListCallback(MyProgramFragment fragment) {
        this.fragment = fragment;
    }
}
