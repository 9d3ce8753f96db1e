// Stand-in for appcompat AlertDialog: a framework android.app.AlertDialog. Its Builder keeps the
// values in field a (AlertController.AlertParams); a() and create() build the dialog from them.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final AlertController.AlertParams a;

        public Builder(Context context) {
            a = new AlertController.AlertParams(context);
        }

        public Builder setView(View view) {
            a.o = view;
            return this;
        }

        public AlertDialog a() {
            AlertDialog dialog = new AlertDialog(a.a);
            if (a.d != null) {
                dialog.setTitle(a.d);
            }
            if (a.o != null) {
                dialog.setView(a.o);
            }
            if (a.i != null) {
                dialog.setButton(BUTTON_POSITIVE, a.i, a.j);
            }
            return dialog;
        }

        public AlertDialog create() {
            return a();
        }
    }
}
