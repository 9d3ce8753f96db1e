/*
 * Handles the server's reply to an account-deletion request made from AccountDeleteDialog.
 * onResponse hides the dialog's progress bar and reads a message from the JSON body, or from the
 * error body if the call failed. A successful reply with "deleted" true goes to deleted(), which
 * blanks the stored session, closes the dialog and shows AccountDeleteDialogFragment. Other
 * successful replies put the message in the dialog's text view. Failed replies and network
 * failures show a PopUpDialogFragment on the dialog's activity.
 */
package accountdelete;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pelbetor.amcare365.home.ui.account.AccountDeleteDialog;

import app.signup.PopUpDialogFragment;

import okhttp3.ResponseBody;

import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of both account-deletion calls. The check before deletion answers the text the dialog
 * shows; the deletion answers "deleted": the session is wiped and the user is told, then sent to
 * LoginActivity.
 */
public final class AccountDeleteCallback implements Callback<ResponseBody> {
    /**
     * The dialog that started the call; its binding, prefs and activity are used in every branch.
     */
    public final AccountDeleteDialog dialog;

    public AccountDeleteCallback(AccountDeleteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        ((ProgressBar) dialog.binding.appProvider).setVisibility(View.GONE);
        String message = "Unknown error";
        // Picks body() on success and errorBody() otherwise; try-with-resources closes whichever
        // one was read. A null body leaves message as "Unknown error".
        try (ResponseBody body = response.isSuccessful() ? response.body() : response.errorBody()) {
            if (body != null) {
                JSONObject json = new JSONObject(body.string());
                // Lowercase "message" wins over "Message", then the default, so {"Message":"Gone"}
                // yields "Gone".
                message = json.optString("message", json.optString("Message", "Unknown error"));
                // A missing "deleted" key reads as false, so such a reply only shows its text.
                if (response.isSuccessful() && json.optBoolean("deleted")) {
                    deleted(message);
                    // Returning skips the text and popup step below.
                    return;
                }
            }
        } catch (Exception e) {
            // A read or parse failure shows the exception text, or "Unknown Error" when that text
            // is null or empty.
            message = e.getMessage() != null && !e.getMessage().isEmpty() ? e.getMessage() : "Unknown Error";
        }
        if (response.isSuccessful()) {
            ((TextView) dialog.binding.repositoryProvider).setText(message);
        } else {
            // A failed reply shows the message with its HTTP status code, e.g. 401.
            new PopUpDialogFragment(message, response.code()).show(dialog.getActivity().getSupportFragmentManager(), null);
        }
    }

    private void deleted(String message) {
        // The activity is read before the dialog is dismissed, because the follow-up dialog needs
        // its fragment manager.
        FragmentActivity activity = dialog.getActivity();
        // Session keys are overwritten with empty strings and isLogin with false, not removed;
        // apply() writes them asynchronously.
        dialog.prefs.edit().putString("accessToken", "").putString("credentialID", "")
                .putString("enrolmentID", "").putString("contactName", "").putString("programName", "")
                .putBoolean("isLogin", false).putString("programImage", "").putString("apiKey", "")
                .putString("fcmToken", "").putString("accessToken2", "").apply();
        dialog.dismissInternal(false, false);
        new AccountDeleteDialogFragment(message).show(activity.getSupportFragmentManager(), null);
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        ((ProgressBar) dialog.binding.appProvider).setVisibility(View.GONE);
        // Code 0 marks the case where no response arrived.
        new PopUpDialogFragment("Please check your internet connection!", 0).show(dialog.getActivity().getSupportFragmentManager(), null);
    }
}
