/*
 * A click handler for more controls of the same sort-and-filter screen, chosen by the
 * constructor's int. 0 opens a date picker seeded with the activity's date fields; 1 finishes with
 * RESULT_OK; 2 flips the Approved status; any other value flips Pending. Each toggle keeps a
 * binding check box and the activity's selectedStatuses list in step.
 */
package cytario;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.CheckedTextView;

import com.pelbetor.amcare365.purchaseHistory.SortByFilterPurchaseActivity;

import ui.widgets.DatePickerListener;

public final class SortByFilterOptionClickListener implements View.OnClickListener {

    private final int id;
    private final SortByFilterPurchaseActivity activity;

    public SortByFilterOptionClickListener(SortByFilterPurchaseActivity activity, int i) {
        id = i;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (id) {
            case 0:
                SortByFilterPurchaseActivity sortByFilterPurchaseActivity = activity;
                // This DatePickerListener comes from ui.widgets and takes the int first, unlike
                // the one in the other click handler.
                new DatePickerDialog(sortByFilterPurchaseActivity, new DatePickerListener(4, sortByFilterPurchaseActivity), sortByFilterPurchaseActivity.year, sortByFilterPurchaseActivity.month, sortByFilterPurchaseActivity.day).show();
                break;
            // Finishing here sets no data Intent, so the caller gets RESULT_OK with no filter
            // extras.
            case 1:
                ((Activity) activity).setResult(Activity.RESULT_OK);
                ((Activity) activity).finish();
                break;
            case 2:
                SortByFilterPurchaseActivity sortByFilterPurchaseActivity2 = activity;
                // Checked means remove "Approved" and uncheck; unchecked means add and check.
                if (sortByFilterPurchaseActivity2.binding.approvedCheck.isChecked()) {
                    sortByFilterPurchaseActivity2.binding.approvedCheck.setChecked(false);
                    sortByFilterPurchaseActivity2.selectedStatuses.remove("Approved");
                } else {
                    sortByFilterPurchaseActivity2.binding.approvedCheck.setChecked(true);
                    sortByFilterPurchaseActivity2.selectedStatuses.add("Approved");
                }
                break;
            default:
                SortByFilterPurchaseActivity sortByFilterPurchaseActivity3 = activity;
                // Same toggle rule for "Pending", used by every id above 2.
                if (sortByFilterPurchaseActivity3.binding.pendingCheck.isChecked()) {
                    sortByFilterPurchaseActivity3.binding.pendingCheck.setChecked(false);
                    sortByFilterPurchaseActivity3.selectedStatuses.remove("Pending");
                } else {
                    sortByFilterPurchaseActivity3.binding.pendingCheck.setChecked(true);
                    sortByFilterPurchaseActivity3.selectedStatuses.add("Pending");
                }
                break;
        }
    }
}
