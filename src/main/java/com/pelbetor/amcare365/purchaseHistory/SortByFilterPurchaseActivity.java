/*
 * Lets the user choose the purchase-history sort order, date range and statuses. onCreate reads
 * the current choice from the intent extras into the check boxes and date texts, keeps the
 * statuses in selectedStatuses and records today's date in year, month and day. Every control then
 * gets a SortByFilterClickListener or a SortByFilterOptionClickListener with a case number. These
 * listeners hold the activity and act on its public fields and binding, so both must exist before
 * any tap.
 */
package com.pelbetor.amcare365.purchaseHistory;

import android.os.Bundle;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.pelbetor.amcare365.R;

import cytario.SortByFilterClickListener;
import cytario.SortByFilterOptionClickListener;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Sort, purchase date range and statuses for the purchase history, started with the current choice
 * as extras. Apply returns them; close returns OK without data.
 */
public class SortByFilterPurchaseActivity extends AppCompatActivity {
    /** The date pickers open on today. */
    public int year, month, day;
    /**
     * Never null after onCreate. Matching is exact and case-sensitive through contains: "approved"
     * would leave the Approved box unchecked.
     */
    public ArrayList<String> selectedStatuses;
    public Binding binding;

    public static final class Binding {
        public final CheckedTextView latestPurchaseCheck;
        public final CheckedTextView approvedCheck;
        public final CheckedTextView pendingCheck;
        public final CheckedTextView rejectedCheck;
        public final TextView dateFromText;
        public final TextView dateToText;

        Binding(SortByFilterPurchaseActivity activity) {
            latestPurchaseCheck = activity.findViewById(R.id.activity_sort_by_filter_purchase_latest);
            approvedCheck = activity.findViewById(R.id.activity_sort_by_filter_purchase_approved);
            pendingCheck = activity.findViewById(R.id.activity_sort_by_filter_purchase_pending);
            rejectedCheck = activity.findViewById(R.id.activity_sort_by_filter_purchase_rejected);
            dateFromText = activity.findViewById(R.id.activity_sort_by_filter_purchase_date_from);
            dateToText = activity.findViewById(R.id.activity_sort_by_filter_purchase_date_to);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sort_by_filter_purchase);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) toolbar.findViewById(R.id.title)).setText("Sort / Filter");
        setSupportActionBar(toolbar);
        // Must follow setContentView, or every view in Binding is null.
        binding = new Binding(this);
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March is stored as 2; anything that displays month must
        // add one.
        month = today.get(Calendar.MONTH);
        day = today.get(Calendar.DAY_OF_MONTH);

        // getStringArrayListExtra returns null when the extra is absent.
        selectedStatuses = getIntent().getStringArrayListExtra("status");
        if (selectedStatuses == null) {
            // An empty list makes the contains checks below and later edits work without null
            // checks.
            selectedStatuses = new ArrayList<>();
        }
        // Only the exact value "PurchaseDateDescending" ticks the box. Calling equals on the
        // literal also keeps a missing extra from throwing.
        binding.latestPurchaseCheck.setChecked("PurchaseDateDescending".equals(getIntent().getStringExtra("latestPurchaseDate")));
        binding.approvedCheck.setChecked(selectedStatuses.contains("Approved"));
        binding.pendingCheck.setChecked(selectedStatuses.contains("Pending"));
        binding.rejectedCheck.setChecked(selectedStatuses.contains("Rejected"));
        // A missing date extra is null, and TextView shows null as empty text.
        binding.dateFromText.setText(getIntent().getStringExtra("dateFrom"));
        binding.dateToText.setText(getIntent().getStringExtra("dateTo"));

        // Each listener class switches on its second argument, and the cases are split across the
        // two classes. The from date is case 0 of one class and the to date is case 0 of the
        // other, so class and number must change together.
        binding.dateFromText.setOnClickListener(new SortByFilterOptionClickListener(this, 0));
        binding.dateToText.setOnClickListener(new SortByFilterClickListener(this, 0));
        binding.latestPurchaseCheck.setOnClickListener(new SortByFilterClickListener(this, 2));
        binding.rejectedCheck.setOnClickListener(new SortByFilterClickListener(this, 3));
        binding.approvedCheck.setOnClickListener(new SortByFilterOptionClickListener(this, 2));
        binding.pendingCheck.setOnClickListener(new SortByFilterOptionClickListener(this, 3));
        // Apply is case 1 of SortByFilterClickListener, while close is case 1 of
        // SortByFilterOptionClickListener.
        findViewById(R.id.activity_sort_by_filter_purchase_apply).setOnClickListener(new SortByFilterClickListener(this, 1));
        findViewById(R.id.activity_sort_by_filter_purchase_close).setOnClickListener(new SortByFilterOptionClickListener(this, 1));
    }
}
