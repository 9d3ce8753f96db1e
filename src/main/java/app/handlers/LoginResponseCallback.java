package app.handlers;

import android.view.View;

import com.pelbetor.amcare365.LoginActivity;

import ha.e0_2;

import org.json.JSONObject;

import app.signup.PopUpDialogFragment;

public final class LoginResponseCallback implements sa.d<e0_2> {
    public final LoginActivity loginActivity;

    public LoginResponseCallback(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void f(sa.b_2<e0_2> call, sa.b0_2<e0_2> response) {
        loginActivity.binding.progressBar.setVisibility(View.GONE);
        // On success, "token" from the body is stored as "accessToken2" and "isLogin" is set. Both
        // are applied together before login continues. If "token" is missing, nothing is stored.
        if (response.a()) {
            try {
                e0_2 responseBody = response.b;
                JSONObject jObjError = new JSONObject(responseBody.d());
                loginActivity.editor.putString("accessToken2", jObjError.getString("token"));
                loginActivity.editor.putBoolean("isLogin", true);
                loginActivity.editor.apply();
                loginActivity.proceedAfterLogin();
            } catch (Exception e) {
                e.printStackTrace();
                new PopUpDialogFragment("Something went wrong!", response.a.e).i0(loginActivity.B(), null);
            }
        } else {

            // The message is taken from "message", then "Message", else "Unknown error".
            // try-with-resources closes the body. finally makes sure the error is shown even when
            // parsing throws.
            String errorMessage = "Unknown error";
            try (e0_2 responseBody = response.c) {
                if (responseBody != null) {
                    JSONObject jObjError = new JSONObject(responseBody.d());
                    errorMessage = jObjError.optString("message", jObjError.optString("Message", "Unknown error"));
                }
            } catch (Exception e) {
                if (e.getMessage() != null && !e.getMessage().isEmpty()) {
                    errorMessage = e.getMessage();
                } else {
                    errorMessage = "Unknown Error";
                }
            } finally {
                LoginActivity.showError(loginActivity, errorMessage, response.a.e);
            }
        }
    }

    @Override
    public final void c(sa.b_2<e0_2> call, Throwable t) {
        loginActivity.binding.progressBar.setVisibility(View.GONE);
        // Network failures report code 0, since no response exists.
        LoginActivity.showError(loginActivity, "Please check your internet connection!", 0);
    }
}
