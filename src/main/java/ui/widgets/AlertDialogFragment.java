package ui.widgets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.pelbetor.amcare365.R;

import app.databinding.AbstractDatePickerBinding;
import app.handlers.MultiClickListener;
import app.listadapters.HealthcareActionListener;

/**
 * Day and month picker dialog (frag_cdialog_dmpicker) for a birthday, which has no year. The one
 * that opened it (the parent fragment, else the activity) gets the pick through
 * ValuePickerListener with the code the dialog was made with: 1 for the user's birthday, 2 for the
 * patient's.
 */
public final class AlertDialogFragment extends DialogFragment {
    public final String[] monthNames = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov",
            "Dec"};
    public ValuePickerListener mDialogListener;

    public static AlertDialogFragment newInstance(int code) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putInt("code", code);
        fragment.mArguments = args;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDialogListener = getParentFragment() instanceof ValuePickerListener
                ? (ValuePickerListener) getParentFragment() : (ValuePickerListener) getActivity();
        AbstractDatePickerBinding binding = DataBindingUtil.inflate(inflater, R.layout.frag_cdialog_dmpicker, container,
                false);
        // Both count from 0: the OK listener adds 1 and names the month from monthNames.
        binding.dayPicker.setMinValue(0);
        binding.dayPicker.setMaxValue(30);
        binding.dayPicker.setFormatter(value -> String.valueOf(value + 1));
        binding.monthPicker.setMinValue(0);
        binding.monthPicker.setMaxValue(11);
        binding.monthPicker.setDisplayedValues(monthNames);
        binding.cancelButton.setOnClickListener(new MultiClickListener(1, this));
        binding.okButton.setOnClickListener(new HealthcareActionListener(2, this, binding));
        return binding.getRoot();
    }

    public interface ValuePickerListener {
        /** month 1 to 12, day 1 to 31, the dialog's code, and the month's short name. */
        void onValuePicked(int month, int day, int code, String monthName);
    }
}
