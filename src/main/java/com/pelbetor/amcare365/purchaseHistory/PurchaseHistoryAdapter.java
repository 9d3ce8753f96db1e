/*
 * Binds a list of PurchaseDetail records to RecyclerView rows. onCreateViewHolder inflates a
 * history_item row, and the holder looks up its three text views once and attaches its click
 * listener. onBindViewHolder then copies the record at the row's position into those views. The
 * adapter keeps the list it was given, not a copy, so changes to that list show only after the
 * owner notifies the adapter.
 */
package com.pelbetor.amcare365.purchaseHistory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbetor.amcare365.R;

import app.listadapters.ActionClickListener;
import app.model.PurchaseDetail;

import java.util.List;

/**
 * One history_item row per proof of purchase: its title, purchase date and review status. A tap
 * goes through the list ActionClickListener's default branch to the details screen.
 */
public final class PurchaseHistoryAdapter extends RecyclerView.Adapter<PurchaseHistoryAdapter.PurchaseViewHolder> {
    /**
     * Read by position in onBindViewHolder and by size in getItemCount, so both always see the
     * same list.
     */
    public final List<PurchaseDetail> items;
    public final ItemClickListener listener;

    /** The screen that opens a tapped purchase. */
    public interface ItemClickListener {
    }

    public PurchaseHistoryAdapter(ItemClickListener listener, List<PurchaseDetail> items) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public PurchaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // gives the row its layout params.
        return new PurchaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.history_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PurchaseViewHolder holder, int position) {
        PurchaseDetail item = items.get(position);
        holder.title.setText(item.title);
        holder.date.setText(item.purchaseDate);
        holder.status.setText(item.status);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class PurchaseViewHolder extends RecyclerView.ViewHolder {
        public final PurchaseHistoryAdapter adapter = PurchaseHistoryAdapter.this;
        public final TextView title;
        public final TextView date;
        public final TextView status;

        public PurchaseViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            date = itemView.findViewById(R.id.date);
            status = itemView.findViewById(R.id.status);
            // The listener is set once, when the holder is made, not on every bind. It gets the
            // holder rather than an item because a recycled holder shows different items over
            // time.
            itemView.setOnClickListener(new ActionClickListener(this, listener, 3));
        }
    }
}
