package app.ui.program;

import android.widget.TextView;

import com.pelbetor.amcare365.home.ProgramDetailsActivity;

import dto.CycleHistory;

import ha.e0_2;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

import sa.b0_2;
import sa.b_2;
import sa.d;

/**
 * Description: Shows the program details or the error message
 */
public final class ProgramDetailsCallback implements d<CycleHistory> {
    public final ProgramDetailsActivity activity;
    
    @Override
    public void f(
            final b_2<CycleHistory> voidCall,
            final b0_2<CycleHistory> voidResponse) {
        if (voidResponse.a()) {
            final CycleHistory apiResponse = voidResponse.b;
            activity.binding.programNameView.setText(null);
            activity.binding.reminderMessageView.setText(null);
            activity.binding.indexView.setText(null);
            activity.binding.prescriptionMessageView.setText(null);
            
            // The source pattern is year-month-day with 24-hour time. The target keeps only
            // day-month-year and drops the time. Both use the default locale and are created per
            // response.
            final SimpleDateFormat originalDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            final SimpleDateFormat targetDateFormat = new SimpleDateFormat("dd-MM-yyyy");

            activity.binding.startDateView.setText(null);
            activity.binding.productDetailsView.setText(null);
            activity.binding.cycleView.setText(null);
            TextView latestView = activity.binding.latestView;
            throw null;
        } else {
            // The error text comes from "message", then "Message". If parsing fails, the exception
            // message is used, or "Unknown Error" when that is empty.
            String error = "Unknown error";
            try {
                try (e0_2 responseBody = voidResponse.c) {
                    if (responseBody != null) {
                        JSONObject jObjError = new JSONObject(responseBody.d());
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
                // The popup is shown on the activity for every unsuccessful response, whatever
                // happened while parsing.
                ProgramDetailsActivity.showMessage(activity, error, voidResponse.a.e);
            }
        }
    }
    
    /**
     * Transport failures are ignored, so no popup appears when the request never completes.
     */
    @Override
    public void c(final b_2<CycleHistory> voidCall, final Throwable t) {
    }
    
    public ProgramDetailsCallback(final ProgramDetailsActivity activity) {
        this.activity = activity;
    }
}
