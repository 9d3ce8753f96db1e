/*
 * Fills the quarter selector of an UploadLdlcFragment from the availability response and reports
 * server errors through that fragment's popup. The callback writes straight into the owner's
 * public fields (quarterResponse, quarters, binding), so the owner must have built its view
 * bindings before the reply arrives; onCreateView enqueues the call only after binding is set.
 */
package app.norbetro.upload;

import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import okhttp3.ResponseBody;

import models.LdlcAvailability;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public  final class QuarterListCallback implements Callback<LdlcAvailability> {
    public QuarterListCallback(UploadLdlcFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<LdlcAvailability> call, Response<LdlcAvailability> response) {
        String message = "Unknown error";
        if (response.isSuccessful()) {
            owner.quarterResponse = response.body();
            // The placeholder goes first so the spinner opens on position 0 with no real quarter
            // chosen. The server's quarters follow it, and the same list object is handed to the
            // adapter below.
            owner.quarters.add("Select Quarter");
            List<String> quarterList = owner.quarters;
            quarterList.addAll(owner.quarterResponse.quarters);
            ((EditText) owner.binding.hintText).setText(owner.quarterResponse.target);
            ArrayAdapter arrayAdapter = new ArrayAdapter<>(owner.getContext(), android.R.layout.simple_spinner_item, owner.quarters);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            ((Spinner) owner.binding.dividerBottom).setAdapter(arrayAdapter);
        } else {
            try {
                try (ResponseBody err = response.errorBody()) {
                    if (err != null) {
                        // The error body is read as JSON and closed by the try-with-resources. A
                        // body of {"Message":"Closed"} yields "Closed", while a body with neither
                        // key keeps "Unknown error".
                        JSONObject o = new JSONObject(err.string());
                        message = o.optString("message", o.optString("Message", "Unknown error"));
                    }
                }
            } catch (Exception e) {
                // A body that is not JSON ends up here, so the popup shows the parser's exception
                // text instead.
                message = (e.getMessage() == null || e.getMessage().isEmpty() ? "Unknown Error" : e.getMessage());
            } finally {
                // Runs for every unsuccessful response and passes the HTTP status, so the popup
                // gets both the text and the code.
                UploadLdlcFragment.showMessage(owner, message, response.code());
            }
        }
    }

    public final UploadLdlcFragment owner;

    @Override
    public void onFailure(Call<LdlcAvailability> call, Throwable t) {

    }
}
