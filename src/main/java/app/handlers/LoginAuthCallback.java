package app.handlers;

import android.view.View;
import android.widget.Toast;

import com.pelbetor.amcare365.LoginActivity;

import app.signup.PopUpDialogFragment;

import java.io.IOException;

import model.LoginResponse;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginAuthCallback implements sa.d<LoginResponse> {
    public final LoginActivity loginActivity;

    public LoginAuthCallback(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void f(sa.b_2<LoginResponse> call, sa.b0_2<LoginResponse> response) {
        // Stored before the success check, so an unsuccessful response replaces it too.
        loginActivity.session.loginResponse = response.b;
        loginActivity.binding.progressBar.setVisibility(View.GONE);
        if (response.a()) {
            loginActivity.saveSession(response.b);
        }
        // On failure the error body is read as JSON for "error". If the field is missing or the
        // body is not JSON, only a stack trace is printed and no message is shown.
        if (!response.a()) {

            try {
                JSONObject jsonObject = new JSONObject(response.c.d());
                Toast.makeText(loginActivity, "No AccessToken" + jsonObject.getString("error"), Toast.LENGTH_SHORT).show();
                new PopUpDialogFragment(jsonObject.getString("error"), response.a.e).i0(loginActivity.B(), null);
            } catch (JSONException | IOException iOException) {
                iOException.printStackTrace();
            }
        }
    }

    @Override
    public final void c(sa.b_2<LoginResponse> call, Throwable t) {
        loginActivity.binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(loginActivity, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
        // A network failure shows the popup with code 0, since there is no HTTP status.
        new PopUpDialogFragment("Please check your internet connection!", 0).i0(loginActivity.B(), null);
    }
}
