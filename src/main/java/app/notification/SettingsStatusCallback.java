package app.notification;

import androidx.appcompat.widget.SwitchCompat;

import ha.e0_2;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import sa.b0_2;

/**
 * Copies the server's notification on/off state onto the settings toggle.
 */
public final class SettingsStatusCallback implements sa.d<e0_2> {

    public final NotificationSettingsFragment fragment;

    @Override
    public void f(sa.b_2<e0_2> call, b0_2<e0_2> response) {
        if (response.a()) {
            try {
                // isOn goes through toString before parseInt, so both 1 and "1" are accepted. A
                // non-numeric value throws NumberFormatException, which this catch does not cover.
                int onOff = Integer.parseInt(new JSONObject(response.b.d()).get("isOn").toString());
                // Values other than 0 or 1 leave the switch unchanged.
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
            int code = response.a.e;
            // Fallback order: "message", then "Message", then "Unknown error". The popup is shown
            // from finally whatever happens.
            String errorMessage = "Unknown error";

            try {
                e0_2 errorBody = response.c;
                if (errorBody != null) {
                    try (e0_2 body = errorBody) {
                        String bodyString = body.d();
                        JSONObject json = new JSONObject(bodyString);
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
    public void c(sa.b_2<e0_2> call, Throwable t) {}

    public SettingsStatusCallback(NotificationSettingsFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
