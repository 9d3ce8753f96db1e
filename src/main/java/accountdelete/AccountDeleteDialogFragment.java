/*
 * Shows the deletion message in an AlertDialog whose OK click is routed to ViewClickHandler 6.
 * Whenever the dialog is dismissed, it opens LoginActivity and finishes the host activity.
 */
package accountdelete;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.content.DialogInterface;
import android.content.Intent;

import com.pelbetor.amcare365.LoginActivity;
import androidx.fragment.app.DialogFragment;

/**
 * Tells the user the account is gone. Its OK (ViewClickHandler 6) dismisses it, and dismissal
 * returns to LoginActivity, since the session no longer exists.
 */
public final class AccountDeleteDialogFragment extends DialogFragment {
    public final String message;

    public AccountDeleteDialogFragment(String message) {
        this.message = message;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setMessage(message)
                .setPositiveButton("OK", null).create();
        // The listener is replaced once the dialog is shown, because the button exists only then;
        // this replaces the builder's null listener.
        dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(new app.handlers.ViewClickHandler(6, this)));
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Every dismissal path reaches here, back press included, so the user always lands on
        // login.
        startActivity(new Intent(requireContext(), LoginActivity.class));
        requireActivity().finish();
    }
}
