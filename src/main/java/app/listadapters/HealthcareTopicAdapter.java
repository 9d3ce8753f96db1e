/*
 * Shows HealthCareInfo items as cell_healthcare rows through a ListAdapter, which diffs each new
 * list against the old one with the callback given to super. Each bind puts the item into the
 * row's binding and attaches a HealthcareActionListener carrying both the holder and the item. The
 * adapter keeps the Healthcare screen as its context.
 */
package app.listadapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CellHealthcareBinding;

import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.home.ui.home.Healthcare;

import models.HealthCareInfo;

/**
 * Lists the topics of a health care category. Tapping a row opens that topic's details.
 */
public final class HealthcareTopicAdapter extends ListAdapter<HealthCareInfo, HealthcareTopicAdapter.TopicViewHolder> {
    public Context context;

    public HealthcareTopicAdapter(Healthcare context) {
        super(new DiffUtil.ItemCallback<HealthCareInfo>() {
            @SuppressLint("DiffUtilEquals")
            @Override
            public boolean areItemsTheSame(HealthCareInfo oldItem, HealthCareInfo newItem) {
                // Items match only when they are the same object, so a new list of equal but newly
                // built objects counts every row as new.
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(HealthCareInfo oldItem, HealthCareInfo newItem) {
                // Contents use the same identity test, so an item changed in place keeps its
                // reference and is reported unchanged; its row is not rebound by a diff.
                return oldItem == newItem;
            }
        });
        this.context = context;
    }

    @NonNull
    @Override
    public final TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int typeKey) {
        CellHealthcareBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.cell_healthcare, parent, false);
        // The binding's root is passed as itemView, so the holder and the binding share one view
        // tree.
        return new TopicViewHolder(binding.getRoot(), binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
        HealthCareInfo topic = getItem(position);
        holder.binding.setHealthcareModel(topic);
        // Applies the model now rather than on the next frame, so a recycled row does not briefly
        // show the previous item.
        holder.binding.executePendingBindings();
        // Action 1 makes HealthcareActionListener cast the holder to TopicViewHolder and the
        // target to HealthCareInfo.
        holder.binding.rootLayout.setOnClickListener(new HealthcareActionListener(1, holder, topic));
    }

    public final class TopicViewHolder extends RecyclerView.ViewHolder {
        public CellHealthcareBinding binding;
        final HealthcareTopicAdapter adapter;

        public TopicViewHolder(@NonNull View itemView, CellHealthcareBinding binding) {
            super(itemView);
            // Each holder keeps the adapter that created it, and through it the adapter's context.
            this.adapter = HealthcareTopicAdapter.this;
            this.binding = binding;
        }
    }
}
