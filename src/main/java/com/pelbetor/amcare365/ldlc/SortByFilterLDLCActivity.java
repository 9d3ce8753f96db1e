/*
 * Lets the user choose the LDL-C list's sort order and date range. onCreate records today's date
 * and restores the caller's choice from the "submissionDate", "dateFrom" and "dateTo" extras. It
 * then gives each control a listener from one of two classes; the number argument selects the
 * action that control gets.
 */
package com.pelbetor.amcare365.ldlc;

import android.os.Bundle;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.pelbetor.amcare365.R;

import app.norbetro.upload.SortByFilterDialogListener;
import app.norbetro.upload.SortByFilterOnClickListener;

import java.util.Calendar;

/**
 * Sort order and submission date range for the LDL-C list, started with the current choice as
 * extras. Apply returns them; close returns OK without data.
 */
public class SortByFilterLDLCActivity extends AppCompatActivity {
    /** The date pickers open on today. */
    public int year, month, day;
    /**
     * Set in onCreate before any listener is attached.
     */
    public Binding binding;

    public static final class Binding {
        public final CheckedTextView ascendingCheck;
        public final CheckedTextView descendingCheck;
        public final TextView dateFromText;
        public final TextView dateToText;

        Binding(SortByFilterLDLCActivity activity) {
            ascendingCheck = activity.findViewById(R.id.activity_sort_by_filter_ldlc_ascending);
            descendingCheck = activity.findViewById(R.id.activity_sort_by_filter_ldlc_descending);
            dateFromText = activity.findViewById(R.id.activity_sort_by_filter_ldlc_date_from);
            dateToText = activity.findViewById(R.id.activity_sort_by_filter_ldlc_date_to);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sort_by_filter_ldlc);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) toolbar.findViewById(R.id.title)).setText("Sort / Filter");
        // No up arrow is enabled here, so the screen closes through its own buttons or back.
        setSupportActionBar(toolbar);
        // Bound after setContentView, because the lookups need the inflated layout.
        binding = new Binding(this);
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        // Calendar months count from zero, so January is stored as 0.
        month = today.get(Calendar.MONTH);
        day = today.get(Calendar.DAY_OF_MONTH);

        String order = getIntent().getStringExtra("submissionDate");
        // Only an exact order string checks a box. "SubmissionDateDescending" checks descending
        // alone; an empty or absent order leaves both unchecked.
        binding.ascendingCheck.setChecked("SubmissionDateAscending".equals(order));
        binding.descendingCheck.setChecked("SubmissionDateDescending".equals(order));
        // An absent extra passes null, which a TextView shows as empty text.
        binding.dateFromText.setText(getIntent().getStringExtra("dateFrom"));
        binding.dateToText.setText(getIntent().getStringExtra("dateTo"));

        // Numbers 0, 1 and 2 occur in both listener classes, so a control's action is fixed by the
        // class and the number together.
        binding.dateFromText.setOnClickListener(new SortByFilterOnClickListener(this, 0));
        binding.ascendingCheck.setOnClickListener(new SortByFilterOnClickListener(this, 1));
        findViewById(R.id.activity_sort_by_filter_ldlc_apply).setOnClickListener(new SortByFilterOnClickListener(this, 2));
        binding.dateToText.setOnClickListener(new SortByFilterDialogListener(this, 0));
        binding.descendingCheck.setOnClickListener(new SortByFilterDialogListener(this, 1));
        findViewById(R.id.activity_sort_by_filter_ldlc_close).setOnClickListener(new SortByFilterDialogListener(this, 2));
    }
}
