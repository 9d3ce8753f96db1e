/*
 * Handles the answer to a logout request made from a SignOutDialog, working through that dialog's
 * preferences editor and host activity. Success blanks the stored session, dismisses the dialog
 * and replaces the host with LoginActivity. An HTTP error or a network failure leaves the session
 * as it is and shows a PopUpDialogFragment instead.
 */
package signout;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.pelbetor.amcare365.LoginActivity;
import com.pelbetor.amcare365.home.ui.signout.SignOutDialog;

import app.signup.PopUpDialogFragment;

import okhttp3.ResponseBody;

import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the device logout. Success wipes the stored session, as the other sign-out paths do,
 * and returns to LoginActivity; an error shows the server's message.
 */
public final class SignOutCallback implements Callback<ResponseBody> {
    /**
     * Supplies the preferences editor, the host activity and the dismissal.
     */
    public final SignOutDialog dialog;

    public SignOutCallback(SignOutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        FragmentActivity activity = dialog.getActivity();
        if (response.isSuccessful()) {
            // Keys are set to empty strings rather than removed, so later reads get "" and not
            // their default value.
            dialog.preferencesEditor.putString("accessToken", "");
            dialog.preferencesEditor.putString("credentialID", "");
            dialog.preferencesEditor.putString("enrolmentID", "");
            dialog.preferencesEditor.putString("contactName", "");
            dialog.preferencesEditor.putString("programName", "");
            dialog.preferencesEditor.putBoolean("isLogin", false);
            dialog.preferencesEditor.putString("programImage", "");
            dialog.preferencesEditor.putString("apiKey", "");
            dialog.preferencesEditor.putString("fcmToken", "");
            dialog.preferencesEditor.putString("accessToken2", "");
            // apply writes to disk in the background but updates the in-memory values at once,
            // before LoginActivity starts.
            dialog.preferencesEditor.apply();
            dialog.dismissInternal(false, false);
            activity.startActivity(new Intent(activity, LoginActivity.class));
            activity.finish();
            return;
        }
        String message = "Unknown error";
        try (ResponseBody body = response.errorBody()) {
            if (body != null) {
                JSONObject json = new JSONObject(body.string());
                // Tries "message", then "Message", then the fixed text; for example,
                // {"Message":"Expired"} gives Expired.
                message = json.optString("message", json.optString("Message", "Unknown error"));
            }
        } catch (Exception e) {
            // Also reached when the error body is not JSON or cannot be read.
            message = e.getMessage() != null && !e.getMessage().isEmpty() ? e.getMessage() : "Unknown Error";
        }
        new PopUpDialogFragment(message, response.code()).show(dialog.getActivity().getSupportFragmentManager(), null);
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        // Code 0 stands for no HTTP status, since no answer came.
        new PopUpDialogFragment("Please check your internet connection!", 0).show(dialog.getActivity().getSupportFragmentManager(), null);
    }
}
