/*
 * Closes a dialog when any of its buttons is pressed, whichever button index arrives.
 */
package app.signup;

import android.content.DialogInterface;

public final class ConsentDialogDismissListener implements DialogInterface.OnClickListener {

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
