/*
 * Renders LDLCResultsActivity's list from the list object that screen owns and refills. Each
 * holder attaches its tap handler once, when it is created. onBindViewHolder only rewrites the
 * three texts, so a recycled row keeps its handler.
 */
package com.pelbetor.amcare365.ldlc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbetor.amcare365.R;

import app.handlers.ViewClickHandler;

import model.LdlcRecord;

import java.util.List;

/**
 * One history_item row per LDL-C result: quarter, value with its unit and date, status. A tap goes
 * through ViewClickHandler 12 to the details screen.
 */
public final class LdlcResultsAdapter extends RecyclerView.Adapter<LdlcResultsAdapter.LdlcViewHolder> {
    /**
     * The caller's own list, not a copy. After changing it, the caller must call
     * notifyDataSetChanged for the rows to update.
     */
    public final List<LdlcRecord> results;
    public final LdlcClickListener clickListener;

    /** The screen that opens a tapped result. */
    public interface LdlcClickListener {
    }

    public LdlcResultsAdapter(LdlcClickListener clickListener, List<LdlcRecord> results) {
        this.clickListener = clickListener;
        this.results = results;
    }

    @Override
    public LdlcViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new LdlcViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.history_item, parent, false));
    }

    @Override
    public void onBindViewHolder(LdlcViewHolder holder, int position) {
        LdlcRecord record = results.get(position);
        holder.title.setText(record.quarter);
        // Remarks and the formatted date share one text, two spaces apart. A date that doesn't
        // match formatDate's pattern shows as it came.
        holder.date.setText(record.remarks + "  " + LDLCResultDetailsActivity.formatDate(record.date));
        holder.status.setText(record.status);
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's size on each call, so a clear-and-refill is reflected at once.
        return results.size();
    }

    public final class LdlcViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields let code that holds only the holder reach the adapter and the click
         * listener.
         */
        public final LdlcResultsAdapter adapter = LdlcResultsAdapter.this;
        public final LdlcClickListener clickListener = LdlcResultsAdapter.this.clickListener;
        public final TextView title;
        public final TextView date;
        public final TextView status;

        public LdlcViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            date = itemView.findViewById(R.id.date);
            status = itemView.findViewById(R.id.status);
            // Set once per holder rather than on each bind, so the handler is given the holder,
            // not a fixed record.
            itemView.setOnClickListener(new ViewClickHandler(12, this));
        }
    }
}
