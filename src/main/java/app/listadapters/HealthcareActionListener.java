/*
 * Dispatches clicks on an int action, with the same cast-and-launch pattern as
 * ActionClickListener, but its constructor takes the action first. Action 0 opens a healthcare
 * category from a paired cell, and action 1 opens a topic's detail screen from a topic row. Any
 * other value treats holder and target as a date-picker dialog and its binding. It then reports
 * the picked month and day to the dialog's listener and closes the dialog.
 */
package app.listadapters;

import android.content.Intent;
import android.view.View;

import com.pelbetor.amcare365.home.ui.home.Healthcare;
import com.pelbetor.amcare365.home.ui.home.HealthcareDetails;

import app.databinding.AbstractDatePickerBinding;
import ui.widgets.AlertDialogFragment;

import models.HealthCareInfo;
import model.HealthCareSummary;

public final class HealthcareActionListener implements View.OnClickListener {

  public final Object holder;
  public final Object target;

  public final int action;

  /**
   * Argument order is action, holder, target, unlike ActionClickListener's holder, target, action;
   * swapping them still compiles because both objects are typed Object.
   */
  public HealthcareActionListener(int action, Object holder, Object target) {
    this.action = action;
    this.holder = holder;
    this.target = target;
  }

    @Override
  public void onClick(View item) {
    switch (action) {
        case 0:
        HealthcarePairAdapter.HealthcarePairViewHolder performerViewHolder = (HealthcarePairAdapter.HealthcarePairViewHolder) holder;
        HealthCareSummary healthCareSummary = (HealthCareSummary) target;
        Intent intent = new Intent(performerViewHolder.adapter.context, Healthcare.class);
        intent.putExtra("categortId", healthCareSummary.categoryId);
        intent.putExtra("title", healthCareSummary.title);
        performerViewHolder.adapter.context.startActivity(intent);
            break;

            case 1:
                HealthcareTopicAdapter.TopicViewHolder topicViewHolder = (HealthcareTopicAdapter.TopicViewHolder) this.holder;
                // The target must be a HealthCareInfo, a different class from the HealthCareRecord
                // that ActionClickListener action 2 expects, although the same three extras are
                // sent.
                HealthCareInfo healthCareRecord = (HealthCareInfo) this.target;
                Intent intent1 = new Intent(topicViewHolder.adapter.context, HealthcareDetails.class);
                intent1.putExtra("categoryId", healthCareRecord.categoryId);
                intent1.putExtra("topicId", healthCareRecord.topicId);
                intent1.putExtra("title", healthCareRecord.title);
                topicViewHolder.adapter.context.startActivity(intent1);

                break;

      default:
        AlertDialogFragment alertDialogFragment = (AlertDialogFragment) holder;
        AbstractDatePickerBinding datePickerBinding = (AbstractDatePickerBinding) target;
        // Both pickers are zero-based here. A month value of 2 is reported as 3 together with
        // monthNames[2], and a day value of 0 is reported as 1. The request code from the dialog's
        // arguments is passed back along with them.
        alertDialogFragment.mDialogListener
            .onValuePicked(datePickerBinding.monthPicker.getValue() + 1,
                datePickerBinding.dayPicker.getValue() + 1,
                alertDialogFragment.mArguments.getInt("code"),
                alertDialogFragment.monthNames[datePickerBinding.monthPicker.getValue()]);
        // Closes the dialog only after the listener has received the values.
        alertDialogFragment.dismissInternal(false, false);
          break;

    }
  }

}
