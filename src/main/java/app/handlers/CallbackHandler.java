/*
 * Routes several unrelated callback interfaces through one object, whose integer kind and untyped
 * target decide what happens. When a task completes, kind 0 chains the two remote-config cache
 * reads of a FirebaseRemoteConfig. Any other kind stores the messaging token on the login screen
 * and registers the device with a REST call built on the spot. Pull-to-refresh reloads either LDLC
 * results or purchase history. Notification clicks, dialog results and picked images go straight
 * to the fragment held in target. Each kind must be paired with a target of the class its branch
 * casts to, or the cast throws ClassCastException.
 */
package app.handlers;

import app.notification.NotificationAdapter;
import app.notification.NotificationDialogFragment;
import app.notification.NotificationListFragment;
import app.notification.NotificationSettingsFragment;
import app.upload.UploadProofFragment;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelbetor.amcare365.LoginActivity;
import com.pelbetor.amcare365.ldlc.LDLCResultsActivity;
import com.pelbetor.amcare365.purchaseHistory.PurchaseHistoryActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

import listeners.MultiTaskListener;

import messaging.FcmTokenResponse;

import network.model.ListItem;
import models.NotificationRequest;

import java.util.concurrent.TimeUnit;

import network.api.ApiService;

import retrofit2.Retrofit;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * One instance serves whichever interface its creator needs. Only onComplete and onRefresh look at
 * kind; the other three methods cast target without checking it.
 */
public final class CallbackHandler implements OnCompleteListener, SwipeRefreshLayout.OnRefreshListener,
        NotificationAdapter.NotificationClickListener, NotificationDialogFragment.DialogResultListener,
        ImageUploadSheet.ImageCallback {

    /**
     * Picks the branch in onComplete and onRefresh and is fixed at construction.
     */
    public final int kind;
    /**
     * The object the callbacks act on; its runtime class must match what the chosen branch casts
     * to.
     */
    public final Object target;

    public CallbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onComplete(Task task) {
        // Kind 0 expects a FirebaseRemoteConfig. Every other kind takes the LoginActivity path.
        switch (kind) {
            case 0:
                // When the task fails, kind 0 does nothing at all.
                FirebaseRemoteConfig repository = (FirebaseRemoteConfig) target;
                if (task.isSuccessful()) {
                    // Reads the fetched config cache and the activated config cache as two
                    // separate tasks.
                    Task<ConfigContainer> first = repository.fetchedConfigsCache.get();
                    Task<ConfigContainer> second = repository.activatedConfigsCache.get();
                    // Waits until both cache tasks finish, then runs MultiTaskListener with both
                    // tasks on the repository's own executor.
                    Tasks.whenAll(first, second).continueWithTask(repository.executor,
                            new MultiTaskListener(repository, first, second, 9));
                }
                break;
            default:
                LoginActivity activity = (LoginActivity) target;
                if (!task.isSuccessful()) {
                    // A failed task only hides the spinner; no token is stored and no request is
                    // sent.
                    activity.binding.progressBar.setVisibility(View.GONE);
                } else {
                    // The task result must be an FcmTokenResponse, or the cast throws.
                    String token = ((FcmTokenResponse) task.getResult()).getToken();
                    // The token is saved before registering, so the sign-out and account-deletion
                    // clicks in ViewClickHandler can read it back under the same key.
                    activity.editor.putString("fcmToken", token);
                    activity.editor.apply();
                    // Screen size in pixels comes from the default display; for example, a 1080 by
                    // 2400 panel gives width "1080" and height "2400".
                    DisplayMetrics metrics = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    int heightPixels = metrics.heightPixels;
                    int widthPixels = metrics.widthPixels;
                    // A missing credentialID becomes an empty string, while a missing apiKey stays
                    // null.
                    String credentialID = activity.prefs.getString("credentialID", "");
                    String width = String.valueOf(widthPixels);
                    String height = String.valueOf(heightPixels);
                    String sdk = String.valueOf(Build.VERSION.SDK_INT);
                    // The manufacturer is uppercased; the model string is sent as reported.
                    String manufacturer = Build.MANUFACTURER.toUpperCase();
                    String model = Build.MODEL;
                    String apiKey = activity.prefs.getString("apiKey", null);
                    NotificationRequest request = new NotificationRequest(token, credentialID, apiKey, width, height,
                            sdk, manufacturer, model);
                    // A new client with a 60 second connect timeout is built on each call; the
                    // other timeouts keep the OkHttp defaults.
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    clientBuilder.connectTimeout(60, unit);
                    OkHttpClient client = clientBuilder.build();
                    Retrofit.Builder restBuilder = new Retrofit.Builder();
                    restBuilder.baseUrl("https://pcbapi.example/pcbnotification/api/");
                    restBuilder.client(client);
                    restBuilder.addConverterFactory(GsonConverterFactory.create());
                    // The request is sent asynchronously, and RegisterDeviceCallback receives the
                    // response along with the activity.
                    restBuilder.build().create(ApiService.class).registerDevice(request)
                            .enqueue(new RegisterDeviceCallback(activity));
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Kind 2 reloads LDLC results; every other kind goes through the default branch and
        // reloads purchase history.
        switch (kind) {
            default:
                PurchaseHistoryActivity act = (PurchaseHistoryActivity) target;
                // Reuses the screen's current filter and list, with the stored access token or an
                // empty string.
                act.loadPurchases(act.prefs.getString("accessToken", ""),
                        act.filter, act.historyList);
                // The spinner stops as soon as the load call returns.
                act.binding.swipeRefresh.setRefreshing(false);
                break;
            case 2:
                LDLCResultsActivity lact = (LDLCResultsActivity) target;
                lact.loadResults(lact.prefs.getString("accessToken", ""),
                        lact.filter, lact.resultList);
                lact.binding.swipeRefresh.setRefreshing(false);
                break;
        }
    }

    /**
     * Ignores kind; target must be a NotificationListFragment.
     */
    @Override
    public void onNotificationClick(ListItem notification, String itemId) {
        ((NotificationListFragment) target).onNotificationClick(notification, itemId);
    }

    /**
     * Ignores kind and forwards the dialog's answer to a NotificationSettingsFragment target.
     */
    @Override
    public void onResult(boolean confirmed) {
        ((NotificationSettingsFragment) target).onResult(confirmed);
    }

    /**
     * Ignores kind and hands the picked bitmap to an UploadProofFragment target.
     */
    @Override
    public void onImageSelected(Bitmap image) {
        ((UploadProofFragment) target).onImageSelected(image);
    }
}
