/*
 * Receives the answer of the notification registration call for LoginActivity. Both onResponse and
 * onFailure first hide the login screen's progress bar, then at most write a warning under the
 * "RegisterDevice" tag, leaving the activity's flow untouched.
 */
package app.handlers;

import android.util.Log;
import android.view.View;

import com.pelbetor.amcare365.LoginActivity;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the device registration for notifications. Sign-in goes on either way, so a failure is
 * only logged.
 */
public final class RegisterDeviceCallback implements Callback<ResponseBody> {
    public final LoginActivity loginActivity;

    public RegisterDeviceCallback(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        loginActivity.binding.progressBar.setVisibility(View.GONE);
        // isSuccessful covers statuses 200 to 299; anything else logs only the code, such as "HTTP
        // 401", and the error body is never read.
        if (!response.isSuccessful()) {
            Log.w("RegisterDevice", "Device registration failed: HTTP " + response.code());
        }
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        loginActivity.binding.progressBar.setVisibility(View.GONE);
        Log.w("RegisterDevice", "Device registration failed", t);
    }
}
