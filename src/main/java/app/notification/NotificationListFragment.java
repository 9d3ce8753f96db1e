/*
 * Shows the user's notifications in a pull-to-refresh list and marks one read when it is tapped.
 * onCreateView checks that the required views exist, builds the request from saved credentials,
 * attaches the adapter and starts the first load; a swipe repeats the load through
 * RefreshListener. loadNotifications and onNotificationClick each build their own Retrofit service
 * and send a bearer token read from preferences. Error replies from both paths end in showError,
 * which opens a pop-up with the message and status code.
 */
package app.notification;

import app.util.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelbetor.amcare365.R;

import app.databinding.SwipeRefreshContainerBinding;
import app.handlers.CallbackHandler;
import app.handlers.MultiClickListener;
import app.signup.PopUpDialogFragment;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import network.api.ApiService;
import data.BaseRequest;
import network.model.ListItem;
import network.model.NotificationList;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NotificationListFragment extends Fragment implements NotificationAdapter.NotificationClickListener {
    public static final int DEFAULT_STATE = 0;
    public BaseRequest request;
    /**
     * Handed to the adapter at creation; after a load the adapter points at the server's list
     * instead, so this list stays as it was.
     */
    public ArrayList notifications = new ArrayList<ListItem>();
    public SwipeRefreshContainerBinding binding;
    public NotificationList response;
    public SharedPreferences prefs;
    public NotificationAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = getLayoutInflater().inflate(R.layout.fragment_notification_list, null, false);
        // missingId is updated along the checks so the exception at the end names the first
        // required view that was not found; for example, a layout without settings_button reports
        // that ID.
        int missingId = R.id.message_count_text;
        final TextView messageCount = (TextView) AppUtils.findViewByIdRecursive(view, R.id.message_count_text);
        if (messageCount != null) {
            missingId = R.id.notification_count;
            final TextView notificationCount = (TextView) AppUtils.findViewByIdRecursive(view, R.id.notification_count);
            if (notificationCount != null) {
                final RecyclerView recyclerView = (RecyclerView) AppUtils.findViewByIdRecursive(view, R.id.recyclerView);
                if (recyclerView != null) {
                    final ImageView settingsButton = (ImageView) AppUtils.findViewByIdRecursive(view, R.id.settings_button);
                    if (settingsButton != null) {
                        missingId = R.id.swipeRefresh;
                        final SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) AppUtils.findViewByIdRecursive(view, R.id.swipeRefresh);
                        if (swipeRefresh != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout)view;
                            // The binding keeps only the root, both count texts and the refresh
                            // layout; the list and the settings button are looked up again below.
                            this.binding = new SwipeRefreshContainerBinding(constraintLayout, messageCount, notificationCount, swipeRefresh);

                            prefs = getActivity().getSharedPreferences("AmCare365", Context.MODE_PRIVATE);

                            // A missing key yields null, which is passed into the request as is.
                            String accessToken = prefs.getString("apiKey", null);
                            String credentialID = prefs.getString("credentialID", null);
                            String fcmToken = prefs.getString("fcmToken", null);

                            request = new BaseRequest(accessToken, credentialID, fcmToken);

                            RecyclerView recycler = constraintLayout.findViewById(R.id.recyclerView);
                            // The adapter is created before the first load and shares the
                            // fragment's still empty list, so the list starts with zero rows.
                            adapter = new NotificationAdapter(new CallbackHandler(3, this), getContext(), notifications);
                            recycler.setAdapter(adapter);
                            getContext();
                            recycler.setLayoutManager(new LinearLayoutManager(1));

                            // Runs once here; later loads come from swipe refreshes reusing the
                            // same request and adapter.
                            loadNotifications(request, adapter);

                            binding.refreshLayout.setOnRefreshListener(new RefreshListener(this, adapter));

                            ImageView settingsButton2 = constraintLayout.findViewById(R.id.settings_button);
                            settingsButton2.setOnClickListener(new MultiClickListener(17, this));

                            return constraintLayout;
                        }
                    } else {
                        missingId = R.id.settings_button;
                    }
                } else {
                    missingId = R.id.recyclerView;
                }
            }
        }
        // Reached only when one of the five required views is missing; the inflated view is
        // discarded and no request is sent.
        String message = "Missing required view with ID: ";
        message = message + view.getResources().getResourceName(missingId);
        throw new NullPointerException(message);
    }

    /**
     * Enqueues an asynchronous list request and returns at once; the reply arrives on the
     * callbacks below. The bearer token comes from the accessToken2 key, separate from the apiKey
     * placed in the request body.
     */
    public void loadNotifications(BaseRequest request, NotificationAdapter adapter) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("https://api.example/pcbnotification/api/");
        builder.addConverterFactory(GsonConverterFactory.create());
        var built = builder.build();
        ApiService service = built.create(ApiService.class);
        service.getNotificationList("Bearer " + prefs.getString("accessToken2", null), request)
                .enqueue(new Callback<NotificationList>() {
                    @Override
                    public void onResponse(Call<NotificationList> call, Response<NotificationList> response) {
                        // On success the adapter shows the body's list.
                        if (response.isSuccessful()) {
                            NotificationListFragment.this.response = response.body();
                            // Only the adapter's reference changes, so notifyDataSetChanged is
                            // needed for the rows to redraw from the new list.
                            adapter.notifications = response.body().notifications;
                            adapter.notifyDataSetChanged();
                        } else {
                            // Capture HTTP error code
                            int code = response.code();
                            String errorMessage = "Unknown error";

                            try {
                                ResponseBody errorBody = response.errorBody();
                                if (errorBody != null) {
                                    try (ResponseBody body = errorBody) {
                                        String bodyString = body.string();
                                        JSONObject json = new JSONObject(bodyString);
                                        // The lowercase key wins; with neither key present the
                                        // message stays Unknown error.
                                        errorMessage = json.optString("message",
                                                json.optString("Message", "Unknown error")
                                        );
                                    }
                                }
                            } catch (Exception e) {
                                // A body that is not JSON lands here and the parser's own message
                                // is shown; an empty or null message becomes Unknown Error.
                                errorMessage = e.getMessage() != null && !e.getMessage().isEmpty()
                                        ? e.getMessage()
                                        : "Unknown Error";
                            } finally {
                                // Show dialog with message and status code
                                NotificationListFragment.showError(NotificationListFragment.this, errorMessage, code);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<NotificationList> call, Throwable t) {}
                });
    }

    /**
     * Called with the tapped item and its id: sends the id wrapped in a ListItem to the
     * mark-as-read endpoint, then flips the local flag without waiting for the reply.
     */
    @Override
    public void onNotificationClick(ListItem notification, String id) {
        prefs.getString("apiKey", null);
        prefs.getString("credentialID", null);
        prefs.getString("fcmToken", null);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Only this request gets a 60 second connect timeout; the list and settings requests use
        // Retrofit's default client.
        builder.connectTimeout(60, TimeUnit.SECONDS);
        OkHttpClient httpClient = builder.build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl("https://api.example/pcbnotification/api/");
        retrofitBuilder.client(httpClient);

        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());

        var built = retrofitBuilder.build();
        ApiService apiService = built.create(ApiService.class);

         // If the server rejects the change, NotificationListCallback shows the error, but the row
         // stays marked read locally until the next load replaces the list.
         apiService.markNotificationAsRead("Bearer " + prefs.getString("accessToken2", null), new ListItem(id))
                .enqueue(new NotificationListCallback(this));
        // The row shows read at once; the server keeps it for the list and the badge.
        notification.isRead = true;
        adapter.notifyDataSetChanged();
    }

    /**
     * Each call adds a new dialog under the child fragment manager with no tag, so repeated errors
     * open separate dialogs.
     */
    public static void showError(NotificationListFragment fragment, String message, int statusCode) {
        PopUpDialogFragment dialog = new PopUpDialogFragment(message, statusCode);
        dialog.show(fragment.getChildFragmentManager(), null);
    }

}
