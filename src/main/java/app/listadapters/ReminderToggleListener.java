/*
 * Handles a tap on a reminder checkbox. It counts the selected items in the adapter's current list
 * and flips the tapped item's selected flag, unless that would leave none selected. When a
 * frequencyListener is set, it sends the titles of the selected items to the server. It then asks
 * the adapter to rebind the tapped row.
 */
package app.listadapters;

import android.view.View;

import com.pelbetor.amcare365.home.ui.home.AppointmentRemainderFrequency;

import app.faq.AppointmentFrequencyVoidCallback;

import network.api.ApiService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import models.AppointmentFrequency;
import models.ReminderItem;

public final class ReminderToggleListener implements View.OnClickListener {
  public final int position;
  public final ReminderAdapter.ReminderViewHolder holder;

  public ReminderToggleListener(ReminderAdapter.ReminderViewHolder holder, int position) {
    this.holder = holder;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    Boolean flag;
    ReminderAdapter adapter = holder.adapter;
    // The loop's update clause adds one after each selected item. If iteration throws, the count
    // reached so far is kept.
    int counter = 0;
    try {
      boolean isSelected;
      for (Iterator iterator = adapter.mDiffer.mReadOnlyList.iterator();
           iterator.hasNext();
           counter =
               isSelected ? counter + 1 : counter) {
        isSelected = ((ReminderItem) iterator.next()).selected;
      }

    } catch (Exception exception) {
      exception.printStackTrace();
    }
    // The last selected item cannot be unselected
    flag = Boolean.valueOf(counter == 1);
    // Example: with one item selected, tapping that item changes nothing, while tapping an
    // unselected item selects it, making two. With zero, two or more selected, any tap toggles.
    if (!flag || !holder.adapter.getItem(position).selected) {
      holder.adapter.getItem(position).selected =
              !holder.adapter.getItem(position).selected;
      if (holder.adapter.frequencyListener != null) {
        AppointmentRemainderFrequency reminder =
            (AppointmentRemainderFrequency)
                holder.adapter.frequencyListener;
        // The list is read after the flip, so the titles sent include the change just made.
        List<ReminderItem> items =
             holder.adapter.mDiffer.mReadOnlyList;
        ArrayList<String> list =
                new ArrayList<String>();

        for (ReminderItem item : items) {
          if (item.selected) {
            list.add(item.title);
          }
        }

        ApiService api = reminder.api;
        // The Authorization value is "bearer " followed by the stored accessToken.
        StringBuilder builder = new StringBuilder("bearer ");
        builder.append(reminder.prefs.getString("accessToken", ""));
        String authorization = builder.toString();
        // Sent asynchronously, and the callback is given the reminder screen to handle the reply.
        api.updateAppointmentFrequency(authorization,
                new AppointmentFrequency(reminder.prefs.getString("enrolmentPOWERID", ""), list))
                .enqueue(new AppointmentFrequencyVoidCallback(reminder));
      }
    }
    // Runs even when the flip was refused. The rebind then resets the checkbox, which the tap may
    // have changed, from the item's selected flag.
    holder.adapter.mObservable.notifyItemRangeChanged(position, 1, null);
  }
}
