/*
 * Handles the raw reply to a login call for LoginActivity, hiding the progress bar first in every
 * case. On success it reads a "token" from the JSON body, saves it as "accessToken2" with
 * "isLogin" set to true, and continues through proceedAfterLogin. On an error reply it picks a
 * message from the error body and passes it, with the status, to LoginActivity.showError.
 */
package app.handlers;

import android.view.View;

import com.pelbetor.amcare365.LoginActivity;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import app.signup.PopUpDialogFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginResponseCallback implements Callback<ResponseBody> {
    public final LoginActivity loginActivity;

    public LoginResponseCallback(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        loginActivity.binding.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            try {
                ResponseBody responseBody = response.body();
                JSONObject jObjError = new JSONObject(responseBody.string());
                // getString runs before putString, so a body without "token" throws before
                // anything is staged, and the catch then shows "Something went wrong!".
                loginActivity.editor.putString("accessToken2", jObjError.getString("token"));
                loginActivity.editor.putBoolean("isLogin", true);
                loginActivity.editor.apply();
                loginActivity.proceedAfterLogin();
            } catch (Exception e) {
                e.printStackTrace();
                new PopUpDialogFragment("Something went wrong!", response.code()).show(loginActivity.getSupportFragmentManager(), null);
            }
        } else {

            String errorMessage = "Unknown error";
            try (ResponseBody responseBody = response.errorBody()) {
                if (responseBody != null) {
                    JSONObject jObjError = new JSONObject(responseBody.string());
                    // Prefers "message", then "Message", then "Unknown error"; for example,
                    // {"Message":"Locked"} gives "Locked".
                    errorMessage = jObjError.optString("message", jObjError.optString("Message", "Unknown error"));
                }
            } catch (Exception e) {
                // When parsing throws, the exception's own text replaces the message; an exception
                // with no text gives "Unknown Error".
                if (e.getMessage() != null && !e.getMessage().isEmpty()) {
                    errorMessage = e.getMessage();
                } else {
                    errorMessage = "Unknown Error";
                }
            } finally {
                // finally shows the error whether parsing worked or threw; by then
                // try-with-resources has already closed the error body.
                LoginActivity.showError(loginActivity, errorMessage, response.code());
            }
        }
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        loginActivity.binding.progressBar.setVisibility(View.GONE);
        LoginActivity.showError(loginActivity, "Please check your internet connection!", 0);
    }
}
