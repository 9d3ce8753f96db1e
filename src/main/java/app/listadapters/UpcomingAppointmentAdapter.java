/*
 * Shows upcoming appointments. Each cell is bound to its appointment, and formatDateOrTime splits
 * the appointment's dateTime string into a date line and a time line. The constructor's enabled
 * flag applies to every row. When it is true, each action button opens the reschedule screen
 * through ActionClickListener action 0; when it is false, the button is disabled and its text
 * cleared. Items are diffed by reference.
 */
package app.listadapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractAppointmentCellBinding;

import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.home.ui.home.AppointmentUpcomingFrag;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import model.Appointment;

public final class UpcomingAppointmentAdapter extends ListAdapter<Appointment, UpcomingAppointmentAdapter.UpcomingViewHolder> {
  /**
   * Host fragment; its activity starts the reschedule screen.
   */
  public AppointmentUpcomingFrag fragment;
  /**
   * Read on every bind and shared by all rows.
   */
  public boolean enabled;
  public UpcomingAppointmentAdapter(AppointmentUpcomingFrag fragment,
      boolean enabled) {

    // Identity comparison: an equal but new appointment counts as a different item.
    super(new DiffUtil.ItemCallback<Appointment>() {
      @SuppressLint("DiffUtilEquals")
      @Override
      public boolean areItemsTheSame(Appointment oldItem, Appointment newItem) {
        return oldItem == newItem;
      }

      @Override
      public boolean areContentsTheSame(Appointment oldItem, Appointment newItem) {
        return oldItem == newItem;
      }
    });
    this.enabled = enabled;
    this.fragment = fragment;
  }

  @NonNull
  @Override
  public final UpcomingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int typeKey) {

    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    AbstractAppointmentCellBinding binding =
        DataBindingUtil.inflate(
            inflater, R.layout.cell_frag_appointment_upcoming, parent,
            false);

    return new UpcomingViewHolder(binding.getRoot(), binding);
  }

  @Override
  public final void onBindViewHolder(@NonNull UpcomingViewHolder holder, int position) {
    Appointment appointment = getItem(position);
    holder.binding.setModel(appointment);
    holder.binding.executePendingBindings();
    // Both texts are set after executePendingBindings, so they replace whatever the layout bound
    // into these views.
    holder.binding.primaryText
        .setText(formatDateOrTime(appointment.dateTime, true));
    holder.binding.footerText
        .setText(formatDateOrTime(appointment.dateTime, false));
    if (holder.adapter.enabled) {
      holder.binding.actionButton.setEnabled(true);
      holder.binding.actionButton.setOnClickListener(new ActionClickListener(holder, appointment, 0));
    } else {
      holder.binding.actionButton.setEnabled(false);
      // This branch sets no listener; the button is left disabled with empty text.
      holder.binding.actionButton.setText(null);
    }
  }

  // Formats the appointment's date (isDate) or its time; null when it cannot be parsed
  public static String formatDateOrTime(String dateTime, Boolean isDate) {
    try {
      // Input must match "yyyy-MM-dd HH:mm" with a 24-hour hour. Locale.US keeps the digits and
      // the AM/PM marker the same on every device.
      SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
      Date date = df.parse(dateTime);

     if (isDate) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
      } else {
        // Example: an input time of 14:30 gives "02:30 PM".
        return new SimpleDateFormat("hh:mm aa", Locale.US).format(date);
      }
    } catch (Exception e) {
      // A null or non-matching string fails in parse; the error is printed and null is returned,
      // which the caller passes straight to setText.
      e.printStackTrace();
    }
    return null;
  }



  /**
   * Carries the owning adapter so the click listener can reach its fragment.
   */
  public final class UpcomingViewHolder extends RecyclerView.ViewHolder {
    public AbstractAppointmentCellBinding binding;
    final UpcomingAppointmentAdapter adapter;

    public UpcomingViewHolder(View itemView,
        AbstractAppointmentCellBinding binding) {
      super(itemView);
      this.adapter = UpcomingAppointmentAdapter.this;
      this.binding = binding;
    }
  }
}
