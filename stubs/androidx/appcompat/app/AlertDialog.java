// Stand-in for appcompat AlertDialog: a framework android.app.AlertDialog. Its Builder keeps the
// values in P (AlertController.AlertParams); create() builds the dialog from them.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            P = new AlertController.AlertParams(context);
        }

        public Builder setView(View view) {
            P.mView = view;
            return this;
        }

        /**
         * Applies only title, view and positive button; appcompat's create also applies cancelable
         * and listeners.
         */
        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(P.mContext);
            if (P.mTitle != null) {
                dialog.setTitle(P.mTitle);
            }
            if (P.mView != null) {
                dialog.setView(P.mView);
            }
            if (P.mPositiveButtonText != null) {
                dialog.setButton(BUTTON_POSITIVE, P.mPositiveButtonText, P.mPositiveButtonListener);
            }
            return dialog;
        }
    }
}
