/*
 * Fills ProgramDetailsActivity's binding from a CycleHistory reply. The text fields are copied as
 * received, while the start and latest dates are reformatted from yyyy-MM-dd HH:mm:ss to
 * dd-MM-yyyy. An error status shows the body's message through ProgramDetailsActivity.showMessage;
 * a transport failure changes nothing on screen.
 */
package app.ui.program;

import android.widget.TextView;

import com.pelbetor.amcare365.home.ProgramDetailsActivity;

import dto.CycleHistory;

import okhttp3.ResponseBody;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description: Shows the program details or the error message
 */
public final class ProgramDetailsCallback implements Callback<CycleHistory> {
    public final ProgramDetailsActivity activity;
    
    @Override
    public void onResponse(
            final Call<CycleHistory> voidCall,
            final Response<CycleHistory> voidResponse) {
        if (voidResponse.isSuccessful()) {
            final CycleHistory apiResponse = voidResponse.body();
            activity.binding.programNameView.setText(apiResponse.programName);
            activity.binding.reminderMessageView.setText(apiResponse.reminderMessage);
            activity.binding.indexView.setText(apiResponse.index);
            activity.binding.prescriptionMessageView.setText(apiResponse.prescriptionMessage);
            
            // A value of the form "yyyy-MM-dd HH:mm:ss" comes out as "dd-MM-yyyy" with the time
            // dropped.
            final SimpleDateFormat originalDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            final SimpleDateFormat targetDateFormat = new SimpleDateFormat("dd-MM-yyyy");

            activity.binding.productDetailsView.setText(apiResponse.productDetails);
            activity.binding.cycleView.setText(apiResponse.cycle);
            TextView latestView = activity.binding.latestView;
            // A date that does not parse is shown as it came.
            try {
                // Both dates share one try, so if latest fails to parse, the catch also resets
                // startDate to its raw text; either date failing leaves both unformatted. A null
                // date also ends in the catch.
                activity.binding.startDateView.setText(targetDateFormat.format(originalDateFormat.parse(apiResponse.startDate)));
                latestView.setText(targetDateFormat.format(originalDateFormat.parse(apiResponse.latest)));
            } catch (Exception e) {
                activity.binding.startDateView.setText(apiResponse.startDate);
                latestView.setText(apiResponse.latest);
            }
        } else {
            String error = "Unknown error";
            try {
                try (ResponseBody responseBody = voidResponse.errorBody()) {
                    if (responseBody != null) {
                        JSONObject jObjError = new JSONObject(responseBody.string());
                        // Tries message, then Message, then the default; any exception replaces
                        // the text with the exception's own message, or "Unknown Error" if that is
                        // empty.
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
                // In finally, so the dialog appears even when the error body could not be read.
                ProgramDetailsActivity.showMessage(activity, error, voidResponse.code());
            }
        }
    }
    
    @Override
    public void onFailure(final Call<CycleHistory> voidCall, final Throwable t) {
    }
    
    public ProgramDetailsCallback(final ProgramDetailsActivity activity) {
        this.activity = activity;
    }
}
