package app.notification;

import app.util.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.o_2;

import com.pelbetor.amcare365.R;

import app.databinding.FragmentNotificationSettingsBinding;
import app.faq.SwitchCheckedListener;
import app.signup.PopUpDialogFragment;

import ha.e0_2;

import network.api.ApiService;
import data.BaseRequest;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import sa.b0_2;
import sa.d0_2;

/**
 * Settings screen with one toggle that mirrors the server setting. It also receives the result of
 * NotificationDialogFragment.
 */
public class NotificationSettingsFragment extends o_2 implements NotificationDialogFragment.DialogResultListener {
    public SharedPreferences prefs;
    public FragmentNotificationSettingsBinding binding;
    public static final int DEFAULT_STATE = 0;

    @Override
    public View E(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root must be a LinearLayout because it is cast to one below.
        final View view = o().inflate(R.layout.fragment_notification_settings, null, false);
        final SwitchCompat toggleNotification = (SwitchCompat)AppUtils.findViewByIdRecursive(view, R.id.toggle_notification);
        if (toggleNotification != null) {
            LinearLayout linearLayout = (LinearLayout)view;
            this.binding = new FragmentNotificationSettingsBinding(1, linearLayout, toggleNotification);
            LinearLayout root = (LinearLayout) binding.root;

            // prefs must be set before the request below and before syncSettings, which both read
            // accessToken2.
            prefs = l().getSharedPreferences("AmCare365", Context.MODE_PRIVATE);

            ((SwitchCompat) binding.toggleNotification).setOnCheckedChangeListener(new SwitchCheckedListener(this));

            String accessToken = prefs.getString("apiKey", null);
            String credentialID = prefs.getString("credentialID", null);
            String fcmToken = prefs.getString("fcmToken", null);
            BaseRequest request = new BaseRequest(accessToken, credentialID, fcmToken);
            d0_2.a_2 builder = new d0_2.a_2();
            builder.b("https://api.example/pcbnotification/api/");
            builder.a(ta.a_2.c());
            var built = builder.c();
            ApiService service = (ApiService) built.b();
            // Sent after the checked listener is attached, so a server value that changes the
            // switch also triggers that listener.
            service.getNotificationOnOff("Bearer " + prefs.getString("accessToken2", null), request)
                    .c(new SettingsStatusCallback(this));

            return root;
        } else {
            // Thrown only when the toggle view is absent. The message names its resource.
            String message = "Missing required view with ID: ";
            message = message + view.getResources().getResourceName(R.id.toggle_notification);
            throw new NullPointerException(message);
        }
    }

    /**
     * Sends the set-on/off request with the stored access token. Failures with a status code open
     * a popup, and transport failures are ignored.
     */
    public void syncSettings(int onOff) {
        String accessToken = prefs.getString("apiKey", null);
        String credentialID = prefs.getString("credentialID", null);
        String fcmToken = prefs.getString("fcmToken", null);
        BaseRequest request = new BaseRequest(accessToken, credentialID, fcmToken);
        request.isOn = onOff;
        d0_2.a_2 builder = new d0_2.a_2();
        builder.b("https://api.example/pcbnotification/api/");
        builder.a(ta.a_2.c());
        var built = builder.c();
        ApiService service = (ApiService) built.b();
        service.setNotificationOnOff("Bearer " + prefs.getString("accessToken2", null), request)
                .c(new sa.d<e0_2>() {
                    @Override
                    public void f(sa.b_2<e0_2> call, b0_2<e0_2> response) {
                        if (response.a()) {
                            try {
                                // On success the body is parsed and discarded. A read or parse
                                // error is only logged.
                                new JSONObject(response.b.d());
                            } catch (JSONException | IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Capture HTTP error code
                            int code = response.a.e;
                            String errorMessage = "Unknown error";

                            try {
                                e0_2 errorBody = response.c;
                                if (errorBody != null) {
                                    try (e0_2 body = errorBody) {
                                        String bodyString = body.d();
                                        JSONObject json = new JSONObject(bodyString);
                                        // Fallback order: "message", then "Message", then "Unknown
                                        // error".
                                        errorMessage = json.optString("message",
                                                json.optString("Message", "Unknown error")
                                        );
                                    }
                                }
                            } catch (Exception e) {
                                // If reading or parsing fails, the exception text is used, or
                                // "Unknown Error" when it is null or empty.
                                errorMessage = e.getMessage() != null && !e.getMessage().isEmpty()
                                        ? e.getMessage()
                                        : "Unknown Error";
                            } finally {
                                // Show dialog with message and status code
                                NotificationSettingsFragment.showError(NotificationSettingsFragment.this, errorMessage, code);
                            }
                        }
                    }
                    @Override
                    public void c(sa.b_2<e0_2> call, Throwable t) {}
                });
    }

    @Override
    public void onResult(boolean status) {
        if (!status) {
            syncSettings(0);
        } else {
            ((SwitchCompat) binding.toggleNotification).setChecked(true);
        }
    }

    /**
     * Shows the error popup with the message and HTTP status, using this fragment's manager and no
     * tag.
     */
    public static void showError(NotificationSettingsFragment fragment, String message, int statusCode) {
        PopUpDialogFragment dialog = new PopUpDialogFragment(message, statusCode);
        dialog.i0(fragment.m(), null);
    }
}
