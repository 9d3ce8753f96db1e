/*
 * Drives the account-deletion dialog from the home drawer through both of its answers. Declining
 * leaves the account in the backend store. Confirming removes the account, stores false under
 * isLogin and shows a notice; the notice's OK finishes home and starts the login screen, where the
 * old password is then refused. The open helper runs twice on the same activity, and each time it
 * waits for the dialog's text to be filled before a button is pressed.
 */
package com.pelbetor.amcare365.home.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.pelbetor.amcare365.AppTestCase;
import com.pelbetor.amcare365.LoginActivity;
import com.pelbetor.amcare365.LoginActivityTest;
import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.home.MainActivity;
import com.pelbetor.amcare365.home.MainActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class AccountDeleteDialogTest extends AppTestCase {
    @Test
    public void noKeepsTheAccountYesDeletesItSoSignInFails() {
        signIn("alice");
        MainActivity main = home().get();
        Dialog dialog = open(main);
        dialog.findViewById(R.id.dialog_delete_account_no).performClick();
        // Waiting for the dialog to close makes the store check run after the no button has been
        // handled.
        await(() -> !dialog.isShowing());
        assertNotNull(backend.store.account("alice"));

        Dialog again = open(main);
        again.findViewById(R.id.dialog_delete_account_yes).performClick();
        // The default of true means the wait ends only once the deletion has written false.
        await(() -> !prefs().getBoolean("isLogin", true));
        assertEquals(null, backend.store.account("alice"));
        // The notice is taken as the latest dialog, so no other dialog may be shown between the
        // deletion and this line.
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Your account has been deleted.", shadowOf(notice).getMessage().toString());
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A fresh login screen, built after home has finished, checks that the deleted account's
        // old credentials no longer sign in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.userID)).setText("alice");
        ((EditText) login.findViewById(R.id.password)).setText("Alice#2024");
        login.findViewById(R.id.button).performClick();
        await(() -> "The user ID or password is incorrect.".equals(LoginActivityTest.popup()));
    }

    /** Opens the dialog from the drawer and waits for the server's text. */
    private static Dialog open(MainActivity main) {
        MainActivityTest.openDrawerItem(main, R.id.nav_delete_account);
        // The dialog is found by the view that holds its text.
        Dialog dialog = MainActivityTest.dialogWith(R.id.dialog_delete_account_tv);
        TextView text = dialog.findViewById(R.id.dialog_delete_account_tv);
        // Waiting on the text's prefix ensures the account details have arrived before the caller
        // clicks a button.
        await(() -> text.getText().toString().startsWith("Deleting the account of Alice Tan"));
        return dialog;
    }
}
