package app.ui.program;

import ha.e0_2;

import java.util.List;

import model.HealthCareSummary;

import org.json.JSONObject;

import sa.b0_2;
import sa.b_2;
import sa.d;

/**
 * Description: Passes the health care summaries to the healthcare list or shows the error message
 */
public final class SummaryListCallback implements d<List<HealthCareSummary>> {
    public final MyProgramFragment fragment;

    @Override
    public void f(
            b_2<List<HealthCareSummary>> voidCall,
            b0_2<List<HealthCareSummary>> voidResponse) {
        // The error text is used only when the response is unsuccessful.
        String error = "Unknown error";
        if (voidResponse.a()) {
            // count mirrors the list size and is set before the list, so 3 summaries give count 3.
            fragment.healthcareAdapter.count = voidResponse.b.size();
            fragment.healthcareAdapter.p(voidResponse.b);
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
                if (e.getMessage() != null && !e.getMessage().isEmpty()) {
                    error = e.getMessage();
                } else {
                    error = "Unknown Error";
                }
            } finally {
                // Runs for every unsuccessful response, whether or not the body could be parsed.
                MyProgramFragment.showMessage(fragment, error, voidResponse.a.e);
            }
        }
    }

    @Override
    public void c(
            b_2<List<HealthCareSummary>> voidCall,
            Throwable t) {
    }
    
    public SummaryListCallback(MyProgramFragment fragment) {
        this.fragment = fragment;
    }
}
