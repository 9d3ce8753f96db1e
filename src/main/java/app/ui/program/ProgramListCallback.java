package app.ui.program;

import ha.e0_2;

import java.util.List;

import model.HealthCareRecord;

import org.json.JSONObject;

import sa.b0_2;
import sa.b_2;
import sa.d;

/**
 * Description: Passes the health care records to the latest list or shows the error message
 */
public final class ProgramListCallback implements d<List<HealthCareRecord>> {
    public final MyProgramFragment fragment;

    @Override
    public void f(
            b_2<List<HealthCareRecord>> voidCall,
            b0_2<List<HealthCareRecord>> voidResponse) {
        // The error text is used only for unsuccessful responses; a successful one only refreshes
        // latestAdapter.
        String error = "Unknown error";
        if (voidResponse.a()) {
            fragment.latestAdapter.p(voidResponse.b);
        } else {
            try {
                // try-with-resources closes the error body even when JSON parsing throws.
                try (e0_2 responseBody = voidResponse.c) {
                    if (responseBody != null) {
                        JSONObject jObjError = new JSONObject(responseBody.d());
                        // Prefers a lowercase "message" field, then "Message", then the default
                        // text.
                        error = jObjError.optString("message", jObjError.optString("Message", "Unknown error"));
                    }
                }
            } catch (Exception e) {
                // Parse failures replace the text with the exception message; the fallback
                // "Unknown Error" differs in case from the initial value.
                if (e.getMessage() != null && !e.getMessage().isEmpty()) {
                    error = e.getMessage();
                } else {
                    error = "Unknown Error";
                }
            } finally {
                MyProgramFragment.showMessage(fragment, error, voidResponse.a.e);
            }
        }
    }

    @Override
    public void c(
            b_2<List<HealthCareRecord>> voidCall,
            Throwable t) {
    }

    public ProgramListCallback(MyProgramFragment fragment) {
        this.fragment = fragment;
    }
}
