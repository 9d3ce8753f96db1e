package app.handlers;

import com.pelbetor.amcare365.LoginActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProgramImageCallback implements sa.d<String> {
    public final LoginActivity loginActivity;

    public ProgramImageCallback(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void f(sa.b_2<String> call, sa.b0_2<String> response) {
        // Success stores the body string under "programImage". HTTP errors and network failures
        // leave any earlier value unchanged.
        if (response.a()) {
            loginActivity.editor.putString("programImage", response.b);
            loginActivity.editor.apply();
        } else {
            try {
                JSONObject jsonObject = new JSONObject(response.c.d());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void c(sa.b_2<String> call, Throwable t) {
    }
}
