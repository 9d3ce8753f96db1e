/*
 * Fills the LDL-C result details screen from a Retrofit response. On a 2xx reply it copies the
 * record's fields into the activity's views, decodes the record's Base64 images into bitmaps and
 * posts them to the activity's LiveData. On any other reply it reads a message from the JSON error
 * body and shows it with the HTTP code.
 */
package app.norbetro.upload;

import android.graphics.BitmapFactory;
import android.util.Base64;

import com.pelbetor.amcare365.ldlc.LDLCResultDetailsActivity;

import okhttp3.ResponseBody;

import model.LdlcRecord;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LdlcResultCallback implements Callback<LdlcRecord> {
    public final LDLCResultDetailsActivity activity;

    public LdlcResultCallback(final LDLCResultDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final Call<LdlcRecord> call, final Response<LdlcRecord> response) {
        String message = "Unknown error";
        // The body is stored before the status check, so on an error reply the activity's record
        // becomes null.
        this.activity.ldlcRecord = response.body();
        if (response.isSuccessful()) {
            activity.binding.titleText.setText(activity.ldlcRecord.quarter);
            try {
                // The server's yyyy-MM-dd HH:mm:ss value is cut down to day, month and year. Text
                // that does not parse is shown as received.
                activity.binding.dateText.setText(new SimpleDateFormat("dd-MM-yyyy").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(activity.ldlcRecord.date)));
            } catch (java.text.ParseException e) {
                activity.binding.dateText.setText(activity.ldlcRecord.date);
            }
            activity.binding.statusText.setText(activity.ldlcRecord.status);
            activity.binding.valueText.setText(activity.ldlcRecord.value);
            activity.binding.unitText.setText(activity.ldlcRecord.unit);
            activity.binding.remarksText.setText(activity.ldlcRecord.remarks);
            if (activity.ldlcRecord.images.size() > 0) {
                for (int i = 0; i < activity.ldlcRecord.images.size(); ++i) {
                    // Flag 0 is Base64.DEFAULT. The decoded bytes give the bitmap, and their
                    // length gives the range to read.
                    activity.bitmaps.add(BitmapFactory.decodeByteArray(Base64.decode(activity.ldlcRecord.images.get(i).data, 0), 0, Base64.decode(activity.ldlcRecord.images.get(i).data, 0).length));
                }
            }
            // postValue may be called from any thread and delivers the list to observers on the
            // main thread.
            activity.bitmapsLiveData.postValue(activity.bitmaps);
        } else {
            try {
                try (final ResponseBody rb = response.errorBody()) {
                    if (rb != null) {
                        final JSONObject errorJson = new JSONObject(rb.string());

                        // The lower-case "message" is used first, then "Message", then the
                        // default. The try-with-resources block closes the body.
                        message = errorJson.optString("message", errorJson.optString("Message", "Unknown error"));
                    }
                }
            } catch (Exception e) {
                // A failed read or malformed JSON replaces the message with the exception's own
                // text, or with "Unknown Error" when that text is empty.
                if (e.getMessage() != null && !e.getMessage().isEmpty()) {
                    message = e.getMessage();
                } else {
                    message = "Unknown Error";
                }
            } finally {
                // Runs in finally, so the error is shown even after an exception.
                LDLCResultDetailsActivity.showError(activity, message, response.code());
            }
        }
    }

    @Override
    public final void onFailure(final Call<LdlcRecord> call, final Throwable throwable) {
    }
}
