/*
 * Builds a confirmation dialog for deleting the account and sends a pre-deletion request as soon
 * as its view is created, using values saved in shared preferences. onCreateView looks up the
 * layout's four child views and wraps them in the binding. It then wires the two buttons, shows
 * the progress bar and enqueues the request on its own Retrofit instance, with
 * AccountDeleteCallback receiving the result. onResume sizes the dialog window to 90% of the
 * screen width and centers it.
 */
package com.pelbetor.amcare365.home.ui.account;

import androidx.viewbinding.ViewBindings;

import accountdelete.AccountDeleteCallback;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.pelbetor.amcare365.R;

import app.databinding.ExecutorFactory;

import okhttp3.OkHttpClient;

import app.handlers.MultiClickListener;
import app.handlers.ViewClickHandler;

import java.util.concurrent.TimeUnit;

import models.AccountDeleteRequest;

import network.api.ApiClient;
import network.api.ApiService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AccountDeleteDialog extends DialogFragment {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ExecutorFactory binding;

    public ApiService api = ApiClient.retrofit.b();
    public SharedPreferences prefs;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                        ViewGroup container, Bundle savedInstanceState) {

        View view = getLayoutInflater().inflate(R.layout.dialog_delete_account, null, false);
        // missingId always holds the id of the view being looked up. If any lookup returns null,
        // the exception after the nested checks names that first missing view; for example, a
        // layout without the progress bar reports dialog_delete_account_pb.
        int missingId = R.id.dialog_delete_account_no;
        Button noButton = (Button) ViewBindings.findChildViewById(view, R.id.dialog_delete_account_no);
        if (noButton != null) {
            missingId = R.id.dialog_delete_account_pb;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.dialog_delete_account_pb);
            if (progressBar != null) {
                missingId = R.id.dialog_delete_account_tv;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.dialog_delete_account_tv);
                if (textView != null) {
                    missingId = R.id.dialog_delete_account_yes;
                    Button yesButton = (Button) ViewBindings.findChildViewById(view, R.id.dialog_delete_account_yes);
                    if (yesButton != null) {
                        binding = new ExecutorFactory((ConstraintLayout) view, noButton, progressBar, textView,
                                yesButton);
                        // Removing the title must happen before the dialog's content view is set,
                        // and DialogFragment sets it only after onCreateView returns.
                        mDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                        ConstraintLayout root = (ConstraintLayout) binding.executorProvider;

                        prefs = getActivity().getSharedPreferences("AmCare365",
                                Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = prefs.edit();

                        // No closes the dialog and Yes deletes the account.
                        ((Button) binding.configProvider).setOnClickListener(new MultiClickListener(5, this));

                        ((Button) binding.clientProvider).setOnClickListener(new ViewClickHandler(5, this));

                        ((ProgressBar) binding.appProvider).setVisibility(View.VISIBLE);

                        // The two credential entries and the API key default to null, while the
                        // enrolment id and program name default to empty strings; all five go
                        // unchanged into the request body.
                        String fcmToken = prefs.getString("fcmToken", null);
                        String credentialId = prefs.getString("credentialID", null);
                        String partnerId = prefs.getString("enrolmentID", "");
                        String programName = prefs.getString("programName", "");
                        String apiKey = prefs.getString("apiKey", null);


                        AccountDeleteRequest model = new AccountDeleteRequest(fcmToken, credentialId, partnerId, programName,
                                apiKey);

                        // This call builds its own client with a 60-second connect timeout and its
                        // own Retrofit instance for the notification API instead of using the api
                        // field. Its base URL and timeout therefore come only from here.
                        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                        TimeUnit unit = TimeUnit.SECONDS;
                        clientBuilder.connectTimeout(60, unit);
                        OkHttpClient httpClient = clientBuilder.build();

                        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                        retrofitBuilder.baseUrl("https://api.example/notification/api/");
                        retrofitBuilder.client(httpClient);
                        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
                        ApiService apiService = retrofitBuilder.build().create(ApiService.class);

                        // The header reads the accessToken2 entry, not accessToken; if that entry
                        // is absent, string concatenation yields "Bearer null".
                        String token = "Bearer " + prefs.getString("accessToken2", null);
                        // enqueue returns at once, and AccountDeleteCallback receives the outcome
                        // later while the dialog is already showing.
                        apiService.requestAccountBeforeDeletion(token, model).enqueue(new AccountDeleteCallback(this));

                        return root;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // full resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        // Sets the Fragment flag that the framework checks to confirm the superclass onResume ran;
        // super.onResume() itself is not called.
        mCalled = true;

        Window window = mDialog.getWindow();
        Point size = new Point();

        // Store dimensions of the screen in `size`
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.getWindowManager().getDefaultDisplay().getSize(size);

        // Set the width of the dialog proportional to screen width
        window.setLayout((int) (size.x * 0.90), WindowManager.LayoutParams.WRAP_CONTENT);

        // Set gravity of the dialog to center
        window.setGravity(Gravity.CENTER);
    }

}
