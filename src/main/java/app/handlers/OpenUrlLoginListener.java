/*
 * Opens url from a dialog button as OpenUrlListener does, then continues the login flow if
 * "isLogin" is already true in prefs.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.pelbetor.amcare365.LoginActivity;

public final class OpenUrlLoginListener implements DialogInterface.OnClickListener {
    public final LoginActivity loginActivity;
    public final String url;

    public OpenUrlLoginListener(LoginActivity loginActivity, String url) {
        this.loginActivity = loginActivity;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        loginActivity.startActivity(intent);
        // The link is started first, and proceedAfterLogin runs right after it without waiting for
        // the viewer to close.
        if (loginActivity.prefs.getBoolean("isLogin", false)) {
            loginActivity.proceedAfterLogin();
        }
    }
}
