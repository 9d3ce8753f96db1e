/*
 * Signs a user in and routes the launch. onCreate wires the buttons and, when no update dialog is
 * shown and a sign-in is stored, calls proceedAfterLogin at once. The login button's call is
 * answered by LoginAuthCallback. saveSession writes the returned credentials to the preferences
 * and starts two more calls, answered by LoginResponseCallback and ProgramImageCallback. prefs and
 * editor are set in onCreate, so any method using them needs onCreate to have run first.
 */
package com.pelbetor.amcare365;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.pelbetor.amcare365.forgetPassword.MobileVerificationActivity;
import com.pelbetor.amcare365.home.MainActivity;
import com.pelbetor.amcare365.signUp.SignUpActivity;

import app.handlers.CallbackHandler;
import app.handlers.LoginAuthCallback;
import app.handlers.LoginDialogClickListener;
import app.handlers.LoginResponseCallback;
import app.handlers.OpenUrlListener;
import app.handlers.OpenUrlLoginListener;
import app.handlers.ProgramImageCallback;
import app.signup.PopUpDialogFragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.FirebaseApp;

import databinding.ActivityLoginBinding;

import androidx.appcompat.app.AppCompatActivity;

import messaging.FcmTokenService;

import model.LoginResponse;

import network.api.ApiClient;
import network.api.ApiService;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The launcher: signs a user in. A stored sign-in ("isLogin") goes on to the home screen at once,
 * unless remote config asks for an update first.
 */
public class LoginActivity extends AppCompatActivity {
    /**
     * Public because callbacks such as RegisterDeviceCallback change binding.progressBar from
     * outside the activity.
     */
    public ActivityLoginBinding binding;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public final Session session = new Session();
    /**
     * Serves every call here except the token call in saveSession, which builds its own Retrofit.
     */
    public ApiService api = ApiClient.retrofit.b();

    /** The last answer of the sign-in call. */
    public static final class Session {
        public LoginResponse loginResponse;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        prefs = getSharedPreferences("AmCare365", Context.MODE_PRIVATE);
        editor = prefs.edit();
        // Only the user id is trimmed, so spaces in a password are sent as typed; the progress bar
        // stays visible until a callback hides it.
        binding.loginButton.setOnClickListener(v -> {
            binding.progressBar.setVisibility(View.VISIBLE);
            api.login(binding.userId.getText().toString().trim(), binding.password.getText().toString())
                    .enqueue(new LoginAuthCallback(this));
        });
        // Both screens call the API before anyone is signed in, with the token they are given.
        binding.forgotPassword.setOnClickListener(v -> open(MobileVerificationActivity.class));
        binding.signUp.setOnClickListener(v -> open(SignUpActivity.class));
        // askForUpdate runs first and short-circuits: while its dialog is shown, a stored sign-in
        // is not followed from here.
        if (!askForUpdate() && prefs.getBoolean("isLogin", false)) {
            proceedAfterLogin();
        }
    }

    private void open(Class<?> screen) {
        // Without a stored token the extra is the empty string.
        startActivity(new Intent(this, screen).putExtra("token", prefs.getString("accessToken", "")));
    }

    /** Shows the update dialog when remote config asks for a version other than this one. */
    private boolean askForUpdate() {
        // With a key missing, remote config returns an empty string, so both flags read false and
        // no dialog appears. For hard "true", latest "2.1" and installed "2.0", the dialog is
        // shown and the method returns true.
        FirebaseRemoteConfig config = FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault();
        String latest = config.getString("android_latest_version");
        String url = config.getString("play_store_url");
        boolean hard = "true".equals(config.getString("android_hard_update"));
        boolean soft = "true".equals(config.getString("android_soft_update"));
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // The versions are compared as exact strings, so "2.0" and "2.0.0" count as different.
            if ((!hard && !soft) || latest.equals(version)) {
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package info cannot be read, no dialog is shown and the launch goes
            // on.
            return false;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setCancelable(false)
                .setTitle("Update available")
                .setMessage("Version " + latest + " of the app is available.");
        if (hard) {
            // No listener here, because getButton returns the button only after show(); the real
            // listener is attached below.
            builder.setPositiveButton("Update", null);
        } else {
            builder.setPositiveButton("Update", new OpenUrlLoginListener(this, url))
                    .setNegativeButton("Later", new LoginDialogClickListener(this, 0));
        }
        AlertDialog dialog = builder.show();
        if (hard) {
            // A required update leaves no way past the dialog: Update opens the store and the dialog stays.
            OpenUrlListener update = new OpenUrlListener(this, url);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> update.onClick(dialog, AlertDialog.BUTTON_POSITIVE));
        }
        return true;
    }

    /** Keeps the signed-in session, then fetches the notification service's token and the program image. */
    public void saveSession(LoginResponse login) {
        // Uses the first program's name, or "" when the list is null or empty; the same value
        // names the program image request.
        String programName = login.programs == null || login.programs.isEmpty() ? "" : login.programs.get(0).programName;
        editor.putString("accessToken", login.accessToken);
        editor.putString("credentialID", login.credentialId);
        editor.putString("contactName", login.contactName);
        editor.putString("roles", login.role);
        editor.putString("programName", programName);
        // apply() writes in the background, while the in-memory values can be read at once.
        editor.apply();
        binding.progressBar.setVisibility(View.VISIBLE);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("https://pcbapi.example/pcbnotification/api/");
        builder.addConverterFactory(GsonConverterFactory.create());
        // The token call goes to a separate base URL built just here. Both requests carry "bearer
        // " plus the token and are queued without waiting, so their answers may come in either
        // order.
        builder.build().create(ApiService.class).getToken("bearer " + login.accessToken).enqueue(new LoginResponseCallback(this));
        api.getProgramImage("bearer " + login.accessToken, programName).enqueue(new ProgramImageCallback(this));
    }

    /** Registers the device for notifications, then opens home; the first time, after the acknowledgement. */
    public void proceedAfterLogin() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // The token fetch starts before the branch, so it runs whether home opens now or after the
        // acknowledgement.
        FcmTokenService.getToken().addOnCompleteListener(new CallbackHandler(1, this));
        // When the flag is true, home opens and this activity finishes. Otherwise a dialog that
        // cannot be cancelled must be answered first.
        if (prefs.getBoolean("KEY_IS_SHOW_ACKNOWLEDGE_POPUP", false)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        new AlertDialog.Builder(this).setCancelable(false)
                .setTitle("Acknowledgement")
                .setMessage("Please acknowledge before you continue.")
                .setPositiveButton("I acknowledge", new LoginDialogClickListener(this, 1))
                .show();
    }

    /**
     * Static so callbacks holding only the activity can show a popup with a message and an HTTP
     * status.
     */
    public static void showError(LoginActivity loginActivity, String message, int code) {
        new PopUpDialogFragment(message, code).show(loginActivity.getSupportFragmentManager(), null);
    }
}
