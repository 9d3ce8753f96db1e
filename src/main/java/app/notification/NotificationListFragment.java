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
import androidx.fragment.app.o_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelbetor.amcare365.R;

import app.databinding.SwipeRefreshContainerBinding;
import app.handlers.CallbackHandler;
import app.handlers.MultiClickListener;
import app.signup.PopUpDialogFragment;

import ha.e0_2;
import ha.v;

import network.api.ApiService;
import data.BaseRequest;
import network.model.ListItem;
import network.model.NotificationList;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import sa.b0_2;
import sa.d0_2;

/**
 * Shows the notification list. Row clicks come back through the CallbackHandler given to the
 * adapter and end in onNotificationClick.
 */
public class NotificationListFragment extends o_2 implements NotificationAdapter.NotificationClickListener {
    public static final int DEFAULT_STATE = 0;
    public BaseRequest request;
    /**
     * This same list object is passed to the adapter, so it is shared with the adapter rather than
     * copied.
     */
    public ArrayList notifications = new ArrayList<ListItem>();
    public SwipeRefreshContainerBinding binding;
    public NotificationList response;
    public SharedPreferences prefs;
    public NotificationAdapter adapter;

    @Override
    public View E(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with no parent. The root must be a ConstraintLayout because it is cast to one
        // below.
        final View view = o().inflate(R.layout.fragment_notification_list, null, false);
        // missingId is updated before each lookup, so the exception at the end names the first
        // required view that is absent.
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
                            this.binding = new SwipeRefreshContainerBinding(constraintLayout, messageCount, notificationCount, swipeRefresh);

                            // prefs must be set before loadNotifications runs and before any
                            // click, because both read accessToken2 from it.
                            prefs = l().getSharedPreferences("AmCare365", Context.MODE_PRIVATE);

                            String accessToken = prefs.getString("apiKey", null);
                            String credentialID = prefs.getString("credentialID", null);
                            String fcmToken = prefs.getString("fcmToken", null);

                            // Kept in a field so that RefreshListener reloads with the same
                            // request.
                            request = new BaseRequest(accessToken, credentialID, fcmToken);

                            RecyclerView recycler = constraintLayout.findViewById(R.id.recyclerView);
                            adapter = new NotificationAdapter(new CallbackHandler(3, this), n(), notifications);
                            recycler.setAdapter(adapter);
                            n();
                            recycler.setLayoutManager(new LinearLayoutManager(1));

                            // The first load starts before the refresh listener is attached.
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
        // Reached only when one of the required views is not found.
        String message = "Missing required view with ID: ";
        message = message + view.getResources().getResourceName(missingId);
        throw new NullPointerException(message);
    }

    /**
     * A new Retrofit instance is built on every call. If accessToken2 is missing, string
     * concatenation turns the header into "Bearer null".
     */
    public void loadNotifications(BaseRequest request, NotificationAdapter adapter) {
        d0_2.a_2 builder = new d0_2.a_2();
        builder.b("https://api.example/pcbnotification/api/");
        builder.a(ta.a_2.c());
        var built = builder.c();
        ApiService service = (ApiService) built.b();
        service.getNotificationList("Bearer " + prefs.getString("accessToken2", null), request)
                .c(new sa.d<NotificationList>() {
                    @Override
                    public void f(sa.b_2<NotificationList> call, b0_2<NotificationList> response) {
                        // On success the adapter shows the body's list.
                        if (response.a()) {
                            NotificationListFragment.this.response = response.b;
                            adapter.notifications = response.b.notifications;
                            adapter.g();
                        } else {
                            // Capture HTTP error code
                            int code = response.a.e;
                            // Fallback order: the "message" key, then "Message", then "Unknown
                            // error".
                            String errorMessage = "Unknown error";

                            try {
                                e0_2 errorBody = response.c;
                                if (errorBody != null) {
                                    // try-with-resources closes the error body after it is read,
                                    // even when parsing fails.
                                    try (e0_2 body = errorBody) {
                                        String bodyString = body.d();
                                        JSONObject json = new JSONObject(bodyString);
                                        errorMessage = json.optString("message",
                                                json.optString("Message", "Unknown error")
                                        );
                                    }
                                }
                            } catch (Exception e) {
                                // Read or JSON failures use the exception's text. If that text is
                                // null or empty, "Unknown Error" is used instead.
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
                    public void c(sa.b_2<NotificationList> call, Throwable t) {}
                });
    }

    @Override
    public void onNotificationClick(ListItem notification, String id) {
        prefs.getString("apiKey", null);
        prefs.getString("credentialID", null);
        prefs.getString("fcmToken", null);
        v.b_2 builder = new v.b_2();
        builder.a(TimeUnit.SECONDS);
        builder.t = ia.d.c(TimeUnit.SECONDS);
        v httpClient = new v(builder);

        d0_2.a_2 retrofitBuilder = new d0_2.a_2();
        retrofitBuilder.b("https://api.example/pcbnotification/api/");
        retrofitBuilder.b = httpClient;

        retrofitBuilder.a(ta.a_2.c());

        var built = retrofitBuilder.c();
        ApiService apiService = (ApiService) built.b();

         apiService.markNotificationAsRead("Bearer " + prefs.getString("accessToken2", null), new ListItem(id))
                .c(new NotificationListCallback(this));
        // The row shows read at once; the server keeps it for the list and the badge.
        notification.isRead = true;
        adapter.g();
    }

    /**
     * Shows the error popup with the message and HTTP status, using this fragment's manager and no
     * tag.
     */
    public static void showError(NotificationListFragment fragment, String message, int statusCode) {
        PopUpDialogFragment dialog = new PopUpDialogFragment(message, statusCode);
        dialog.i0(fragment.m(), null);
    }

}
