/*
 * Turns a date chosen in a DatePickerDialog into a dd-MM-yyyy string and shows it on one of two
 * filter screens, chosen by the kind code. Kind 0 means the LDL-C filter activity and any other
 * value means the purchase filter activity. The host passed in must be of the type its kind
 * expects.
 */
package app.norbetro.upload;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.pelbetor.amcare365.ldlc.SortByFilterLDLCActivity;
import com.pelbetor.amcare365.purchaseHistory.SortByFilterPurchaseActivity;

import java.util.Locale;
import androidx.appcompat.app.AppCompatActivity;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final AppCompatActivity host;

    public DatePickerListener(final AppCompatActivity host, final int kind) {
        this.kind = kind;
        this.host = host;
    }

    // Writes the picked date as dd-MM-yyyy into the host's "to" date field.
    @Override
    public final void onDateSet(final DatePicker datePicker, final int year, final int month, final int day_of_month) {
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException if a host of another type is paired with kind
                // 0.
                final SortByFilterLDLCActivity activity = (SortByFilterLDLCActivity) host;

                final StringBuilder sb = new StringBuilder();
                sb.append(String.format(Locale.US, "%02d", day_of_month));
                sb.append("-");
                // DatePicker counts months from 0, so the +1 makes month 0 print as 01 and month
                // 11 as 12. Locale.US keeps the digits ASCII whatever the device locale is.
                sb.append(String.format(Locale.US, "%02d", month + 1));
                sb.append("-");
                // %02d pads only values below 10, so a four-digit year is written unchanged.
                sb.append(String.format(Locale.US, "%02d", year));

                activity.binding.dateToText.setText(sb.toString());

                break;
            }
            default: {
                final SortByFilterPurchaseActivity activity = (SortByFilterPurchaseActivity)host;
                final StringBuilder sb = new StringBuilder();
                sb.append(String.format(Locale.US, "%02d", day_of_month));
                sb.append("-");
                sb.append(String.format(Locale.US, "%02d", month + 1));
                sb.append("-");
                sb.append(String.format(Locale.US, "%02d", year));

                activity.binding.dateToText.setText(sb.toString());
                break;
            }
        }
    }
}
