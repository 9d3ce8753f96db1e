package signout;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.pelbetor.amcare365.LoginActivity;
import com.pelbetor.amcare365.home.ui.signout.SignOutDialog;

import app.signup.PopUpDialogFragment;

import ha.e0_2;

import org.json.JSONObject;

/**
 * Answer of the device logout. Success wipes the stored session, as the other sign-out paths do,
 * and returns to LoginActivity; an error shows the server's message.
 */
public final class SignOutCallback implements sa.d<e0_2> {
    public final SignOutDialog dialog;

    public SignOutCallback(SignOutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void f(sa.b_2<e0_2> call, sa.b0_2<e0_2> response) {
        FragmentActivity activity = dialog.getActivity();
        if (response.a()) {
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
            dialog.preferencesEditor.apply();
            dialog.e0(false, false);
            activity.startActivity(new Intent(activity, LoginActivity.class));
            activity.finish();
            return;
        }
        String message = "Unknown error";
        try (e0_2 body = response.c) {
            if (body != null) {
                JSONObject json = new JSONObject(body.d());
                message = json.optString("message", json.optString("Message", "Unknown error"));
            }
        } catch (Exception e) {
            message = e.getMessage() != null && !e.getMessage().isEmpty() ? e.getMessage() : "Unknown Error";
        }
        new PopUpDialogFragment(message, response.a.e).i0(dialog.l().B(), null);
    }

    @Override
    public final void c(sa.b_2<e0_2> call, Throwable t) {
        new PopUpDialogFragment("Please check your internet connection!", 0).i0(dialog.l().B(), null);
    }
}
