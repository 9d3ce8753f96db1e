/*
 * One click handler serves several controls of the sort-and-filter screen, with the constructor's
 * int choosing the action. 0 opens a date picker seeded with the activity's year, month and day; 1
 * packs the current choices into a result Intent and finishes; 2 flips the latest-purchase check;
 * any other value flips the Rejected status. All state lives on the activity, in its binding check
 * boxes and its selectedStatuses list, which are read only when case 1 builds the result.
 */
package cytario;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.pelbetor.amcare365.purchaseHistory.SortByFilterPurchaseActivity;

import app.norbetro.upload.DatePickerListener;

public final class SortByFilterClickListener implements View.OnClickListener {

    /**
     * Values other than 0, 1 and 2 all fall to the Rejected toggle.
     */
    private final int id;
    private final SortByFilterPurchaseActivity activity;

    public SortByFilterClickListener(SortByFilterPurchaseActivity activity, int i) {
        id = i;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (id) {
            case 0:
                SortByFilterPurchaseActivity sortByFilterPurchaseActivity = activity;
                new DatePickerDialog(sortByFilterPurchaseActivity, new DatePickerListener(sortByFilterPurchaseActivity, 1), sortByFilterPurchaseActivity.year, sortByFilterPurchaseActivity.month, sortByFilterPurchaseActivity.day).show();
                break;
            case 1:
                SortByFilterPurchaseActivity sortByFilterPurchaseActivity2 = activity;
                Intent returnIntent = new Intent();
                // The key is always present: "PurchaseDateDescending" when checked, an empty
                // string otherwise.
                returnIntent.putExtra("latestPurchaseDate", sortByFilterPurchaseActivity2.binding.latestPurchaseCheck.isChecked() ? "PurchaseDateDescending" : "");
                // Dates travel as the text shown in the fields, not as parsed values.
                returnIntent.putExtra("dateFrom", sortByFilterPurchaseActivity2.binding.dateFromText.getText());
                returnIntent.putExtra("dateTo", sortByFilterPurchaseActivity2.binding.dateToText.getText());
                returnIntent.putStringArrayListExtra("status", sortByFilterPurchaseActivity2.selectedStatuses);
                // The result must be set before finish() for the caller to receive it.
                sortByFilterPurchaseActivity2.setResult(Activity.RESULT_OK, returnIntent);
                sortByFilterPurchaseActivity2.finish();
                break;
            case 2:
                SortByFilterPurchaseActivity sortByFilterPurchaseActivity3 = activity;
                // Only the box changes here; its state is read when case 1 builds the result.
                sortByFilterPurchaseActivity3.binding.latestPurchaseCheck.setChecked(!sortByFilterPurchaseActivity3.binding.latestPurchaseCheck.isChecked());
                break;
            default:
                SortByFilterPurchaseActivity sortByFilterPurchaseActivity4 = activity;
                // The box decides: checked means remove "Rejected", unchecked means add it, so box
                // and list stay in step while only this code changes them.
                if (sortByFilterPurchaseActivity4.binding.rejectedCheck.isChecked()) {
                    sortByFilterPurchaseActivity4.binding.rejectedCheck.setChecked(false);
                    sortByFilterPurchaseActivity4.selectedStatuses.remove("Rejected");
                } else {
                    sortByFilterPurchaseActivity4.binding.rejectedCheck.setChecked(true);
                    sortByFilterPurchaseActivity4.selectedStatuses.add("Rejected");
                }
                break;
        }
    }
}
