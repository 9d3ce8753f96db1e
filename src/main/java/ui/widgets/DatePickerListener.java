/*
 * Receives the date chosen in a DatePickerDialog and writes it as day-month-year text into one of
 * several targets. The kind number decides how target is cast and which text field gets the date:
 * 0 a plain EditText, 1 the LDLC filter screen's from-date, 2 the profile's dob field, 3 the
 * upload screen's purchase date, and any other value the purchase filter screen's from-date.
 * PickerDialogs.showDatePicker uses kind 0.
 */
package ui.widgets;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.pelbetor.amcare365.ldlc.SortByFilterLDLCActivity;
import com.pelbetor.amcare365.myProfile.MyProfileActivity;
import com.pelbetor.amcare365.purchaseHistory.SortByFilterPurchaseActivity;

import java.util.Locale;

import app.upload.UploadProofFragment;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    /**
     * The runtime type of this object must match kind, or the cast in onDateSet throws
     * ClassCastException.
     */
    public final Object target;
    public final int kind;

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        switch (kind) {
            case 0:
                EditText editText = (EditText) this.target;
                // monthOfYear is zero-based, hence the +1: day 5 with month index 0 gives "05-01-"
                // followed by the year, and "%02d" leaves a four-digit year unchanged.
                // MediaDateHelper.convertDateFormat reads this dd-MM-yyyy order.
                editText.setText(String.format(Locale.US, "%02d", dayOfMonth) + "-" + String.format(Locale.US, "%02d", (monthOfYear + 1)) + "-" + String.format(Locale.US, "%02d", (year)));
                break;

            case 1:
                SortByFilterLDLCActivity ldlcActivity = (SortByFilterLDLCActivity) this.target;

                String date = String.format(Locale.US, "%02d", dayOfMonth) + "-" + String.format(Locale.US, "%02d", (monthOfYear + 1)) + "-" + String.format(Locale.US, "%02d", (year));
                ldlcActivity.binding.dateFromText.setText(date);
                break;

            case 2:
                MyProfileActivity profileActivity = (MyProfileActivity) this.target;

                String date0 = String.format(Locale.US, "%02d", dayOfMonth) + "-" + String.format(Locale.US, "%02d", (monthOfYear + 1)) + "-" + String.format(Locale.US, "%02d", (year));
                profileActivity.binding.dob.setText(date0);

                break;

            case 3:
                UploadProofFragment uploadFragment = (UploadProofFragment) this.target;

                String date1 = String.format(Locale.US, "%02d", dayOfMonth) + "-" + String.format(Locale.US, "%02d", (monthOfYear + 1)) + "-" + String.format(Locale.US, "%02d", (year));
                uploadFragment.binding.purchaseDate.setText(date1);

                break;

            default:
                // Every kind outside 0 to 3 lands here, so an unexpected number still casts target
                // to SortByFilterPurchaseActivity.
                SortByFilterPurchaseActivity purchaseActivity = (SortByFilterPurchaseActivity) this.target;

                String date2 = String.format(Locale.US, "%02d", dayOfMonth) + "-" + String.format(Locale.US, "%02d", (monthOfYear + 1)) + "-" + String.format(Locale.US, "%02d", (year));
                purchaseActivity.binding.dateFromText.setText(date2);
                break;
        }
    }

    public DatePickerListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
