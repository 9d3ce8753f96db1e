/*
 * Opens url in whatever app handles ACTION_VIEW when the dialog button is tapped, started from
 * LoginActivity.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.pelbetor.amcare365.LoginActivity;

public final class OpenUrlListener implements DialogInterface.OnClickListener {
    public final LoginActivity loginActivity;
    public final String url;

    public OpenUrlListener(LoginActivity loginActivity, String url) {
        this.loginActivity = loginActivity;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task rather than in LoginActivity's.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        loginActivity.startActivity(intent);
    }
}
