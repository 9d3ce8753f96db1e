/*
 * Reloads the notification list when the user pulls to refresh, reusing the fragment's saved
 * request and adapter.
 */
package app.notification;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NotificationListFragment fragment;
    public final NotificationAdapter adapter;

    public RefreshListener(NotificationListFragment fragment, NotificationAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onRefresh() {
        final NotificationListFragment fragment = this.fragment;
        fragment.loadNotifications(fragment.request, adapter);
        // loadNotifications only enqueues the call, so the spinner is cleared at once, before the
        // new list arrives.
        fragment.binding.refreshLayout.setRefreshing(false);
    }
}
