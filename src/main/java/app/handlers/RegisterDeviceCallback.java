package app.handlers;

import android.util.Log;
import android.view.View;

import com.pelbetor.amcare365.LoginActivity;

import ha.e0_2;

/**
 * Answer of the device registration for notifications. Sign-in goes on either way, so a failure is
 * only logged.
 */
public final class RegisterDeviceCallback implements sa.d<e0_2> {
    public final LoginActivity loginActivity;

    public RegisterDeviceCallback(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void f(sa.b_2<e0_2> call, sa.b0_2<e0_2> response) {
        loginActivity.binding.progressBar.setVisibility(View.GONE);
        if (!response.a()) {
            Log.w("RegisterDevice", "Device registration failed: HTTP " + response.a.e);
        }
    }

    @Override
    public final void c(sa.b_2<e0_2> call, Throwable t) {
        loginActivity.binding.progressBar.setVisibility(View.GONE);
        Log.w("RegisterDevice", "Device registration failed", t);
    }
}
