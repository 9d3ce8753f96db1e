/*
 * Builds a dialog from the dialog_notification layout with a cancel and a yes button, each wired
 * to a handler that receives this fragment. The listener given to the constructor is kept in the
 * public listener field, typed as DialogResultListener, which NotificationSettingsFragment
 * implements.
 */
package app.notification;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.pelbetor.amcare365.R;

import app.handlers.CallbackHandler;
import app.handlers.MultiClickListener;
import app.handlers.ViewClickHandler;

public final class NotificationDialogFragment extends DialogFragment {
    public Button cancelButton;
    public Button yesButton;
    public DialogResultListener listener;

    public interface DialogResultListener {
        void onResult(boolean success);
    }

    public NotificationDialogFragment(CallbackHandler listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        // A null root is used because the AlertDialog supplies the container once the view is set
        // on the builder.
        View dialogView = inflater.inflate(R.layout.dialog_notification, null);

        cancelButton = dialogView.findViewById(R.id.cancel);
        yesButton = dialogView.findViewById(R.id.yes);


        cancelButton.setOnClickListener(new ViewClickHandler(17, this));
        yesButton.setOnClickListener(new MultiClickListener(16, this));

        builder.setView(dialogView);

        return builder.create();
    }
}
