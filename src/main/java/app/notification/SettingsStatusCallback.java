/*
 * Applies the server's stored notification setting to the settings switch, or shows an error
 * pop-up when the status request gets an HTTP error reply.
 */
package app.notification;

import androidx.appcompat.widget.SwitchCompat;

import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SettingsStatusCallback implements Callback<ResponseBody> {

    /**
     * Kept to reach the switch through its binding and to host the error dialog.
     */
    public final NotificationSettingsFragment fragment;

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                // The value's text must parse as an int: {"isOn":1} and {"isOn":"1"} both give 1
                // and check the switch. A missing isOn key throws JSONException, which is printed
                // and leaves the switch unchanged.
                int onOff = Integer.parseInt(new JSONObject(response.body().string()).get("isOn").toString());
                // Values other than 0 and 1 match no case and leave the switch as it was.
                switch (onOff) {
                    case 0:
                        ((SwitchCompat) fragment.binding.toggleNotification).setChecked(false);
                        break;
                    case 1:
                        ((SwitchCompat) fragment.binding.toggleNotification).setChecked(true);
                        break;
                }
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
        } else {
            // Capture HTTP error code
            int code = response.code();
            String errorMessage = "Unknown error";

            try {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    try (ResponseBody body = errorBody) {
                        String bodyString = body.string();
                        JSONObject json = new JSONObject(bodyString);
                        // Error text comes from message, then Message, then the default Unknown
                        // error.
                        errorMessage = json.optString("message",
                                json.optString("Message", "Unknown error")
                        );
                    }
                }
            } catch (Exception e) {
                errorMessage = e.getMessage() != null && !e.getMessage().isEmpty()
                        ? e.getMessage()
                        : "Unknown Error";
            } finally {
                // Show dialog with message and status code
                NotificationSettingsFragment.showError(this.fragment, errorMessage, code);
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {}

    public SettingsStatusCallback(NotificationSettingsFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
