package accountdelete;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pelbetor.amcare365.home.ui.account.AccountDeleteDialog;

import app.signup.PopUpDialogFragment;

import ha.e0_2;

import org.json.JSONObject;

/**
 * Answer of both account-deletion calls. The check before deletion answers the text the dialog
 * shows; the deletion answers "deleted": the session is wiped and the user is told, then sent to
 * LoginActivity.
 */
public final class AccountDeleteCallback implements sa.d<e0_2> {
    public final AccountDeleteDialog dialog;

    public AccountDeleteCallback(AccountDeleteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void f(sa.b_2<e0_2> call, sa.b0_2<e0_2> response) {
        ((ProgressBar) dialog.binding.appProvider).setVisibility(View.GONE);
        String message = "Unknown error";
        try (e0_2 body = response.a() ? response.b : response.c) {
            if (body != null) {
                JSONObject json = new JSONObject(body.d());
                message = json.optString("message", json.optString("Message", "Unknown error"));
                if (response.a() && json.optBoolean("deleted")) {
                    deleted(message);
                    return;
                }
            }
        } catch (Exception e) {
            message = e.getMessage() != null && !e.getMessage().isEmpty() ? e.getMessage() : "Unknown Error";
        }
        if (response.a()) {
            ((TextView) dialog.binding.repositoryProvider).setText(message);
        } else {
            new PopUpDialogFragment(message, response.a.e).i0(dialog.l().B(), null);
        }
    }

    private void deleted(String message) {
        FragmentActivity activity = dialog.getActivity();
        dialog.prefs.edit().putString("accessToken", "").putString("credentialID", "")
                .putString("enrolmentID", "").putString("contactName", "").putString("programName", "")
                .putBoolean("isLogin", false).putString("programImage", "").putString("apiKey", "")
                .putString("fcmToken", "").putString("accessToken2", "").apply();
        dialog.e0(false, false);
        new AccountDeleteDialogFragment(message).i0(activity.B(), null);
    }

    @Override
    public final void c(sa.b_2<e0_2> call, Throwable t) {
        ((ProgressBar) dialog.binding.appProvider).setVisibility(View.GONE);
        new PopUpDialogFragment("Please check your internet connection!", 0).i0(dialog.l().B(), null);
    }
}
