/*
 * Shows reminder choices as checkbox rows. Each bind detaches the old check listener, binds the
 * item and writes its title with a " before" suffix. It then colours the title by check state,
 * restores the checkbox from the item's selected flag and attaches a ReminderToggleListener for
 * that position. The toggle listener reaches the adapter's list, context and optional
 * frequencyListener through the holder.
 */
package app.listadapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractSignupRemainderBinding;

import com.pelbetor.amcare365.R;

import models.ReminderItem;

public final class ReminderAdapter extends ListAdapter<ReminderItem, ReminderAdapter.ReminderViewHolder> {

  /**
   * Used to resolve the title colours on each bind.
   */
  public Context context;
  /**
   * Optional. When it is non-null, the toggle listener casts it to the reminder-frequency screen
   * and sends the new selection to the server.
   */
  public ReminderFrequencyListener frequencyListener;

  public ReminderAdapter(Context context) {
    // Identity comparison: an equal but new item counts as a different item.
    super(new DiffUtil.ItemCallback<ReminderItem>() {
      @SuppressLint("DiffUtilEquals")
      @Override
      public boolean areItemsTheSame(ReminderItem oldItem, ReminderItem newItem) {
        return oldItem == newItem;
      }

      @Override
      public boolean areContentsTheSame(ReminderItem oldItem, ReminderItem newItem) {
        return oldItem == newItem;
      }
    });
    this.context = context;
  }

  @NonNull @Override public final ReminderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int typeKey) {

    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    AbstractSignupRemainderBinding binding =
        DataBindingUtil.inflate(inflater, R.layout.cell_frag_signup_remainder, parent, false);

    return new ReminderViewHolder(binding.getRoot(), binding);
  }

  @Override public final void onBindViewHolder(@NonNull ReminderViewHolder holder, int position) {
    ReminderItem item = getItem(position);
    // Clearing the listener first means the binding and the setChecked call below cannot fire a
    // listener left over from the row's previous item.
    holder.binding.reminderCheckBox.setOnCheckedChangeListener(null);
    holder.binding.setData(item);
    holder.binding.executePendingBindings();
    // Example: a title "X" is shown as "X before".
    holder.binding.reminderTitle.setText(item.title + " before");
    // The colour is chosen from the checkbox state as the binding left it, before setChecked below
    // applies the item's selected flag.
    if (holder.binding.reminderCheckBox.isChecked()) {
      holder.binding.reminderTitle.setTextColor(
          ContextCompat.getColor(holder.adapter.context, R.color.blue_1));
    } else {
      holder.binding.reminderTitle.setTextColor(
          ContextCompat.getColor(holder.adapter.context, R.color.gray));
    }
    holder.binding.reminderCheckBox.setChecked(getItem(position).selected);
    // The position is fixed at bind time, and the toggle listener uses it for both the item update
    // and the row refresh.
    holder.binding.reminderCheckBox.setOnClickListener(new ReminderToggleListener(holder,position));
  }

  /**
   * Carries no methods; ReminderToggleListener casts the stored listener to a concrete screen
   * class before using it.
   */
  public interface ReminderFrequencyListener {
  }

  public final class ReminderViewHolder extends RecyclerView.ViewHolder {
    public AbstractSignupRemainderBinding binding;
    final ReminderAdapter adapter;

    public ReminderViewHolder(@NonNull View itemView,
        AbstractSignupRemainderBinding binding) {
      super(itemView);
      this.adapter = ReminderAdapter.this;
      this.binding = binding;
    }
  }
}
