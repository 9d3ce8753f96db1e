/*
 * A RecyclerView adapter that lists redemption history rows. Each row is inflated from
 * redemption_history_item and filled with code, quantity, programme, HCP name, a reformatted date
 * and status. RedemptionHistoryCallback replaces the public `items` list and then calls
 * notifyDataSetChanged. A null list shows zero rows.
 */
package app.redemption;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbetor.amcare365.R;

import app.model.Redemption;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class RedemptionHistoryAdapter extends RecyclerView.Adapter {
    public List<Redemption> items;

    /**
     * The given list reference is kept as is, so later changes to it appear after a notify.
     */
    public RedemptionHistoryAdapter(Context context, List items) {
        this.items=(items);
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup
                                    parent, int viewType) {
        // The row is inflated against the parent without attaching it, so its layout parameters
        // suit a RecyclerView child.
        return new RedemptionHistoryViewHolder(LayoutInflater.from(parent
                .getContext()).inflate(R
                .layout.redemption_history_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((RedemptionHistoryViewHolder)holder).codeView.setText(items.get(position).getCode());
        ((RedemptionHistoryViewHolder)holder).quantityView.setText(items.get(position).getQuantity());
        ((RedemptionHistoryViewHolder)holder).brandView.setText(items.get(position).getProgrammeName());
        ((RedemptionHistoryViewHolder)holder).hcpView.setText(items.get(position).getHcpName());
        // A null date clears the view; otherwise "yyyy-MM-dd HH:mm:ss" is shown as "dd-MM-yyyy",
        // and text that does not parse is shown raw.
        String date = items.get(position).getDate();
        // New formatters are built on every bind, so no formatter state is shared between rows.
        SimpleDateFormat DT_FORMATTER_1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat DT_FORMATTER_2 = new SimpleDateFormat("dd-MM-yyyy");
        if (date == null) {
            ((RedemptionHistoryViewHolder)holder).dateView.setText(null);
        } else {
            Date formattedDate;
            try {
                formattedDate = DT_FORMATTER_1.parse(date);
                assert formattedDate != null;
                ((RedemptionHistoryViewHolder)holder).dateView.setText(DT_FORMATTER_2.format(formattedDate));

            } catch(ParseException e) {
                ((RedemptionHistoryViewHolder)holder).dateView.setText(date);
            }
        }
        //Status
        ((RedemptionHistoryViewHolder)holder).statusView.setText(items.get(position).getStatus().toString());
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list lets the adapter be attached before the first response
        // arrives.
        int count = 0;
        if(items != null) {
            count = items.size();
        }
        return count;
    }

    /**
     * An inner class, so each holder keeps a reference to the adapter. It looks up the row's views
     * once, and rebinding a recycled row reuses them.
     */
    public final class RedemptionHistoryViewHolder extends RecyclerView.ViewHolder{
        public TextView codeView;
        public TextView quantityView;
        public TextView brandView;
        public TextView hcpView;
        public TextView dateView;
        public TextView statusView;

        public RedemptionHistoryViewHolder(View itemView) {
            super(itemView);

            codeView = itemView.findViewById(R.id.code);
            quantityView = itemView.findViewById(R.id.quantity);
            brandView = itemView.findViewById(R.id.brand);

            TextView hcpLabelView = itemView.findViewById(R.id.hcp_label);

            hcpView = itemView.findViewById(R.id.hcp);
            dateView = itemView.findViewById(R.id.date);
            statusView = itemView.findViewById(R.id.status);
        }
    }
}
