/*
 * Reacts to a button in a login dialog, chosen by action: 0 continues the login flow, and any
 * other value sets KEY_IS_SHOW_ACKNOWLEDGE_POPUP to true and then opens MainActivity. In both
 * cases the move on runs only when "isLogin" is true in prefs.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.pelbetor.amcare365.LoginActivity;
import com.pelbetor.amcare365.home.MainActivity;

public final class LoginDialogClickListener implements DialogInterface.OnClickListener {
    public final LoginActivity loginActivity;
    public final int action;

    public LoginDialogClickListener(LoginActivity loginActivity, int action) {
        this.loginActivity = loginActivity;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (action == 0) {
            if (loginActivity.prefs.getBoolean("isLogin", false)) {
                loginActivity.proceedAfterLogin();
            }
        } else {
            // The flag is saved before the isLogin check, so it is written even when the user is
            // not logged in.
            loginActivity.editor.putBoolean("KEY_IS_SHOW_ACKNOWLEDGE_POPUP", true).apply();
            if (loginActivity.prefs.getBoolean("isLogin", false)) {
                loginActivity.startActivity(new Intent(loginActivity, MainActivity.class));
                // finish removes LoginActivity, so going back does not return to the login screen.
                loginActivity.finish();
            }
        }
    }
}
