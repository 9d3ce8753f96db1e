/*
 * Binds a list of ListItem notifications to RecyclerView rows, each showing title, content,
 * timestamp and a background that marks read state. The list is held by reference: the list
 * fragment passes its own list in, later swaps in the loaded one and then calls
 * notifyDataSetChanged. Each holder hooks a click handler onto its card, and each holder carries a
 * link back to this adapter.
 */
package app.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbetor.amcare365.R;

import app.handlers.CallbackHandler;
import app.handlers.ViewClickHandler;

import network.model.ListItem;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public final class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and replaced wholesale by the list fragment after each load; getItemCount and
     * onBindViewHolder read whatever reference is current.
     */
    public List<ListItem> notifications;
    public NotificationClickListener clickListener;
    public Context context;

    public interface NotificationClickListener {
        public void onNotificationClick(ListItem notification, String id);
    }

    public NotificationAdapter(CallbackHandler clickListener, Context context, ArrayList list) {
        this.clickListener = clickListener;
        this.context = context;
        this.notifications = list;
    }
    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than throwing.
        return notifications != null ? notifications.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item, parent, false);
        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotificationViewHolder cvh = (NotificationViewHolder) holder;
        ListItem item = notifications.get(position);
        cvh.titleView.setText(item.title);
        cvh.contentView.setText(item.content);
        try {
            // getTimestamp can throw ParseException; it is only printed, and binding goes on to
            // set the background color.
            cvh.timestampView.setText(item.getTimestamp());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The background is set on every bind, so a recycled card never keeps an earlier color:
        // blue_6 while unread, white once read.
        cvh.cardLayout.setBackgroundColor(context.getResources().getColor(item.isRead ? android.R.color.white : R.color.blue_6));
    }

    public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView contentView;
        public TextView timestampView;
        public ConstraintLayout cardLayout;
        public final NotificationAdapter adapter = NotificationAdapter.this;


        public NotificationViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.notification_title);
            contentView = itemView.findViewById(R.id.notification_content);
            timestampView = itemView.findViewById(R.id.notification_timestamp);
            cardLayout = itemView.findViewById(R.id.notificationCard);
            ImageView icon = itemView.findViewById(R.id.notification_icon);



            // The whole card is the click target; the handler gets the holder, whose adapter field
            // reaches this adapter.
            cardLayout.setOnClickListener(new ViewClickHandler(18, this));

        }
    }
}
