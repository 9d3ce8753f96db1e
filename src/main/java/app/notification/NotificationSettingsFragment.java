/*
 * Shows one switch for turning notifications on or off and keeps it in step with the server.
 * onCreateView reads saved credentials, hooks the switch listener and asks the server for the
 * current state, which SettingsStatusCallback writes into the switch. syncSettings sends a new
 * on/off value, and onResult reacts to a dialog result by either sending off or putting the switch
 * back on. Error replies from either request open a pop-up with the message and status code.
 */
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
import androidx.fragment.app.Fragment;

import com.pelbetor.amcare365.R;

import app.databinding.FragmentNotificationSettingsBinding;
import app.faq.SwitchCheckedListener;
import app.signup.PopUpDialogFragment;

import okhttp3.ResponseBody;

import network.api.ApiService;
import data.BaseRequest;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NotificationSettingsFragment extends Fragment implements NotificationDialogFragment.DialogResultListener {
    public SharedPreferences prefs;
    public FragmentNotificationSettingsBinding binding;
    public static final int DEFAULT_STATE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = getLayoutInflater().inflate(R.layout.fragment_notification_settings, null, false);
        // The switch is the only required view; without it an exception naming toggle_notification
        // is thrown.
        final SwitchCompat toggleNotification = (SwitchCompat)AppUtils.findViewByIdRecursive(view, R.id.toggle_notification);
        if (toggleNotification != null) {
            LinearLayout linearLayout = (LinearLayout)view;
            this.binding = new FragmentNotificationSettingsBinding(1, linearLayout, toggleNotification);
            LinearLayout root = (LinearLayout) binding.root;

            prefs = getActivity().getSharedPreferences("AmCare365", Context.MODE_PRIVATE);

            ((SwitchCompat) binding.toggleNotification).setOnCheckedChangeListener(new SwitchCheckedListener(this));

            String accessToken = prefs.getString("apiKey", null);
            String credentialID = prefs.getString("credentialID", null);
            String fcmToken = prefs.getString("fcmToken", null);
            // The status query sends the same credential fields as the list request, with the
            // header token taken from accessToken2.
            BaseRequest request = new BaseRequest(accessToken, credentialID, fcmToken);
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl("https://api.example/pcbnotification/api/");
            builder.addConverterFactory(GsonConverterFactory.create());
            var built = builder.build();
            ApiService service = built.create(ApiService.class);
            service.getNotificationOnOff("Bearer " + prefs.getString("accessToken2", null), request)
                    .enqueue(new SettingsStatusCallback(this));

            // Returns the binding's root, which is the same view that was inflated and cast above.
            return root;
        } else {
            String message = "Missing required view with ID: ";
            message = message + view.getResources().getResourceName(R.id.toggle_notification);
            throw new NullPointerException(message);
        }
    }

    /**
     * onOff is sent as isOn; onResult passes 0, and the status reply uses 0 for off and 1 for on.
     */
    public void syncSettings(int onOff) {
        String accessToken = prefs.getString("apiKey", null);
        String credentialID = prefs.getString("credentialID", null);
        String fcmToken = prefs.getString("fcmToken", null);
        BaseRequest request = new BaseRequest(accessToken, credentialID, fcmToken);
        // isOn is set after construction, so the credential fields match the status query and only
        // this field differs.
        request.isOn = onOff;
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("https://api.example/pcbnotification/api/");
        builder.addConverterFactory(GsonConverterFactory.create());
        var built = builder.build();
        ApiService service = built.create(ApiService.class);
        service.setNotificationOnOff("Bearer " + prefs.getString("accessToken2", null), request)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                // The reply body is parsed but the result is not kept; a
                                // JSONException or IOException is printed and nothing else
                                // happens.
                                new JSONObject(response.body().string());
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
                                        // For example {"message":"Not allowed"} gives Not allowed;
                                        // an unparsable body shows the parser's message instead.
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
                                NotificationSettingsFragment.showError(NotificationSettingsFragment.this, errorMessage, code);
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {}
                });
    }

    /**
     * false sends 0 to the server; true only rechecks the switch locally, with no request from
     * this method, though the switch listener fires if the switch was off.
     */
    @Override
    public void onResult(boolean status) {
        if (!status) {
            syncSettings(0);
        } else {
            ((SwitchCompat) binding.toggleNotification).setChecked(true);
        }
    }

    /**
     * Same pop-up as the list fragment, attached to this fragment's child fragment manager without
     * a tag.
     */
    public static void showError(NotificationSettingsFragment fragment, String message, int statusCode) {
        PopUpDialogFragment dialog = new PopUpDialogFragment(message, statusCode);
        dialog.show(fragment.getChildFragmentManager(), null);
    }
}
