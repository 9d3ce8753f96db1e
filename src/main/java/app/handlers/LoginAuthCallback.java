/*
 * Handles the reply to a login request for LoginActivity. It hides the progress bar in every
 * outcome. When the server answers with success, it saves the session. Otherwise it reads the
 * server's "error" text and shows it in a toast and in a PopUpDialogFragment along with the HTTP
 * status.
 */
package app.handlers;

import android.view.View;
import android.widget.Toast;

import com.pelbetor.amcare365.LoginActivity;

import app.signup.PopUpDialogFragment;

import java.io.IOException;

import model.LoginResponse;

import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginAuthCallback implements Callback<LoginResponse> {
    public final LoginActivity loginActivity;

    public LoginAuthCallback(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
        // This is stored before the status is checked, and Retrofit's body() is null for an
        // unsuccessful reply, so the session then holds null.
        loginActivity.session.loginResponse = response.body();
        loginActivity.binding.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            loginActivity.saveSession(response.body());
        }
        if (!response.isSuccessful()) {

            try {
                // The error body must be JSON with an "error" string; if it is not, the
                // JSONException is caught and printed, and neither the toast nor the dialog
                // appears.
                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                Toast.makeText(loginActivity, "No AccessToken" + jsonObject.getString("error"), Toast.LENGTH_SHORT).show();
                new PopUpDialogFragment(jsonObject.getString("error"), response.code()).show(loginActivity.getSupportFragmentManager(), null);
            } catch (JSONException | IOException iOException) {
                iOException.printStackTrace();
            }
        }
    }

    @Override
    public final void onFailure(Call<LoginResponse> call, Throwable t) {
        loginActivity.binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(loginActivity, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
        // Code 0 is passed because onFailure has no HTTP response to take a status from.
        new PopUpDialogFragment("Please check your internet connection!", 0).show(loginActivity.getSupportFragmentManager(), null);
    }
}
