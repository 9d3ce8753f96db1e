package callbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.signUp.ScanQRFragment;

import app.signup.PopUpDialogFragment;

import ha.e0_2;

import navigation.NavControllerLookup;

import org.json.JSONObject;

import sa.b0_2;

/**
 * Answer to a redeem scan: success opens the redemption success page; an error shows the server's
 * message and starts the scanner again so the user can retry.
 */
public final class RedemptionCallback implements sa.d<e0_2> {
    public final ScanQRFragment fragment;
    public final ConstraintLayout root;

    public RedemptionCallback(ScanQRFragment fragment, ConstraintLayout root) {
        this.fragment = fragment;
        this.root = root;
    }

    @Override
    public void f(sa.b_2<e0_2> call, b0_2<e0_2> response) {
        if (response.a()) {
            NavControllerLookup.find(root).navigate(R.id.action_scanQRFragment_to_redemptionSuccessFragment, null, null);
            return;
        }
        String message = "Unknown error";
        try (e0_2 errorBody = response.c) {
            if (errorBody != null) {
                JSONObject json = new JSONObject(errorBody.d());
                message = json.optString("message", json.optString("Message", "Unknown error"));
            }
        } catch (Exception e) {
            message = e.getMessage() == null || e.getMessage().isEmpty() ? "Unknown Error" : e.getMessage();
        } finally {
            new PopUpDialogFragment(message, response.a.e).show(fragment.getParentFragmentManager(), null);
            fragment.scanner.start();
        }
    }

    @Override
    public void c(sa.b_2<e0_2> call, Throwable t) {
        new PopUpDialogFragment(t.getMessage(), 0).show(fragment.getParentFragmentManager(), null);
        fragment.scanner.start();
    }
}
