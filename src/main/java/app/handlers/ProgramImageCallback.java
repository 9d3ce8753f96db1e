/*
 * Handles the reply to a program image request for LoginActivity. A successful string body is
 * saved in the activity's preferences under "programImage". An error reply is only parsed and its
 * exceptions printed, and a failed call changes nothing.
 */
package app.handlers;

import com.pelbetor.amcare365.LoginActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProgramImageCallback implements Callback<String> {
    public final LoginActivity loginActivity;

    public ProgramImageCallback(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
            // The body string is stored unchanged under "programImage", and apply writes it to
            // disk asynchronously.
            loginActivity.editor.putString("programImage", response.body());
            loginActivity.editor.apply();
        } else {
            try {
                JSONObject jsonObject = new JSONObject(response.errorBody().string());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
    }
}
