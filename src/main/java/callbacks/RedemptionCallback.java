/*
 * Handles the reply to a redeem call started from ScanQRFragment. Success navigates through root's
 * navigation controller to the success page. Any other answer, or a network failure, opens a
 * PopUpDialogFragment and restarts fragment.scanner, which happens only on those paths because
 * success navigates away.
 */
package callbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.signUp.ScanQRFragment;

import app.signup.PopUpDialogFragment;

import okhttp3.ResponseBody;

import androidx.navigation.Navigation;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to a redeem scan: success opens the redemption success page; an error shows the server's
 * message and starts the scanner again so the user can retry.
 */
public final class RedemptionCallback implements Callback<ResponseBody> {
    public final ScanQRFragment fragment;
    /**
     * The view used to find the navigation controller on success.
     */
    public final ConstraintLayout root;

    public RedemptionCallback(ScanQRFragment fragment, ConstraintLayout root) {
        this.fragment = fragment;
        this.root = root;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            Navigation.findNavController(root).navigate(R.id.action_scanQRFragment_to_redemptionSuccessFragment, null, null);
            return;
        }
        String message = "Unknown error";
        try (ResponseBody errorBody = response.errorBody()) {
            if (errorBody != null) {
                JSONObject json = new JSONObject(errorBody.string());
                // Prefers "message", then "Message", then "Unknown error"; for {"message":"Already
                // redeemed"} the popup shows "Already redeemed".
                message = json.optString("message", json.optString("Message", "Unknown error"));
            }
        } catch (Exception e) {
            message = e.getMessage() == null || e.getMessage().isEmpty() ? "Unknown Error" : e.getMessage();
        } finally {
            // Placed in finally, so the popup, with the HTTP status, and the scanner restart
            // happen even when reading the error body threw.
            new PopUpDialogFragment(message, response.code()).show(fragment.getParentFragmentManager(), null);
            fragment.scanner.start();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // On a network failure the popup shows the throwable's own message with code 0, since
        // there was no HTTP answer.
        new PopUpDialogFragment(t.getMessage(), 0).show(fragment.getParentFragmentManager(), null);
        fragment.scanner.start();
    }
}
