/*
 * Routes a row click to the next screen. The int action decides which ViewHolder and item types
 * the stored holder and target are cast to: 0 for upcoming appointments, 1 for paired healthcare
 * cells, 2 for latest programs, and any other value for purchase history. Each case builds an
 * explicit Intent that carries the item's ids as extras. It starts that Intent from the adapter's
 * context or host activity. The holder, target and action must match one case, or the casts throw
 * ClassCastException.
 */
package app.listadapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbetor.amcare365.home.ui.home.AppointmentBook;
import com.pelbetor.amcare365.home.ui.home.Healthcare;
import com.pelbetor.amcare365.home.ui.home.HealthcareDetails;
import com.pelbetor.amcare365.purchaseHistory.PurchaseHistoryActivity;
import com.pelbetor.amcare365.purchaseHistory.PurchaseHistoryAdapter;
import com.pelbetor.amcare365.purchaseHistory.PurchaseHistoryDetailsActivity;

import model.HealthCareRecord;
import model.HealthCareSummary;
import model.Appointment;

public final class ActionClickListener implements View.OnClickListener {

  public final RecyclerView.ViewHolder holder;
  public final Object target;

  public final int action;

    @Override
  public void onClick(View item) {
    switch (action) {

        // Opens the booking screen in reschedule mode for this appointment. The host fragment must
        // be attached, since its getActivity() both builds and starts the Intent.
        case 0:
          UpcomingAppointmentAdapter.UpcomingViewHolder upcomingViewHolder = (UpcomingAppointmentAdapter.UpcomingViewHolder) holder;
          Appointment appointment = (Appointment) target;
          Intent upcomingApp = new Intent(upcomingViewHolder.adapter.fragment.getActivity(), AppointmentBook.class);
          upcomingApp.putExtra("reschedule_app_id", appointment.id);
          upcomingApp.putExtra("reschedule_cancel", true);
          upcomingViewHolder.adapter.fragment.getActivity().startActivity(upcomingApp);
        break;

      case 1:
        // Same target screen and extras as HealthcareActionListener action 0, so both halves of a
        // paired row open a category the same way.
        HealthcarePairAdapter.HealthcarePairViewHolder healthcarePairViewHolder = (HealthcarePairAdapter.HealthcarePairViewHolder) holder;
        HealthCareSummary healthCareSummary1 = (HealthCareSummary) target;
        Intent intent1 = new Intent(healthcarePairViewHolder.adapter.context, Healthcare.class);
        intent1.putExtra("categortId", healthCareSummary1.categoryId);
        intent1.putExtra("title", healthCareSummary1.title);
        healthcarePairViewHolder.adapter.context.startActivity(intent1);
        break;

      case 2:
        LatestProgramAdapter.LatestProgramViewHolder latestProgramViewHolder = (LatestProgramAdapter.LatestProgramViewHolder) holder;
        HealthCareRecord healthCareRecord = (HealthCareRecord) target;
        Intent intent = new Intent(latestProgramViewHolder.adapter.context, HealthcareDetails.class);
        intent.putExtra("categoryId", healthCareRecord.categoryId);
        intent.putExtra("topicId", healthCareRecord.topicId);
        intent.putExtra("title", healthCareRecord.title);
        latestProgramViewHolder.adapter.context.startActivity(intent);
        break;

      default:
        // Here the target is the purchase history screen itself, cast first to the adapter's click
        // interface and then to a Context.
        PurchaseHistoryAdapter.PurchaseViewHolder mHolder = (PurchaseHistoryAdapter.PurchaseViewHolder) holder;
        PurchaseHistoryAdapter.ItemClickListener context_new = (PurchaseHistoryAdapter.ItemClickListener) target;

        mHolder.adapter.items.get(mHolder.getAdapterPosition());

        Context context = (PurchaseHistoryActivity) context_new;
        Intent intents = new Intent(context.getApplicationContext(), PurchaseHistoryDetailsActivity.class);
        // The id is read at click time from the row's current adapter position, not at bind time,
        // so it follows any moves made since the row was bound.
        intents.putExtra("purchaseHistoryID", mHolder.adapter.items.get(mHolder.getAdapterPosition()).id);
        context.startActivity(intents);
        break;


    }
  }

  /**
   * Stores the three values the click dispatches on. Nothing is checked here, so a mismatched
   * holder and target only fail when the view is clicked.
   */
  public ActionClickListener(RecyclerView.ViewHolder holder, Object target, int action) {
    this.action = action;
    this.holder = holder;
    this.target = target;
  }


}
