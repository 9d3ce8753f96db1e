/*
 * Inflates the reminder form through data binding, sets the toolbar title and fills the reminder
 * list with three lead-time options. It then attaches listeners to the date, time, terms and
 * submit controls. Each listener receives the fragment, and most also get a case number, then work
 * on its public binding. No value is read or sent in this code.
 */
package com.pelbetor.amcare365.signUp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.pelbetor.amcare365.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FragSignupRemainderBinding;
import app.listadapters.ReminderAdapter;
import app.signup.PasswordToggleListener;
import app.signup.SignupRemainderSubmitListener;
import app.signup.TermsCheckedListener;
import models.ReminderItem;
import ui.widgets.PickerDialogs;

/**
 * Appointment reminder of the power program: the next appointment's date and time, whether to be
 * reminded, and how long before. Submit carries them into the enrolment and goes on to consent.
 */
public class SignupRemainder extends Fragment {
    public FragSignupRemainderBinding binding;
    public PickerDialogs pickerDialogs = new PickerDialogs();
    public ReminderAdapter reminderAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragSignupRemainderBinding) ViewDataBinding.inflateInternal(getLayoutInflater(), R.layout.frag_signup_remainder, null, false,
                null);
        ((TextView) getActivity().findViewById(R.id.title)).setText("Appointment Reminder");
        // getContext is non-null here because the fragment is attached while its view is created.
        reminderAdapter = new ReminderAdapter(getContext());
        binding.reminderList.setAdapter(reminderAdapter);
        // The same lead times as the reminder frequency screen.
        List<ReminderItem> items = new ArrayList<>();
        items.add(new ReminderItem("3 days", false));
        items.add(new ReminderItem("7 days", false));
        items.add(new ReminderItem("1 month", false));
        reminderAdapter.submitList(items);
        // Which control does what is set by the class and case pair. The date field is
        // PasswordToggleListener case 0, the time field is SignupRemainderSubmitListener case 0,
        // and submit is that same class's case 2.
        binding.dateInput.setOnClickListener(new PasswordToggleListener(this, 0));
        binding.timeInput.setOnClickListener(new SignupRemainderSubmitListener(this, 0));
        // A checked-change listener also fires when the box is changed through setChecked, not
        // only on taps.
        binding.tncCheckbox.setOnCheckedChangeListener(new TermsCheckedListener(this));
        binding.submitButton.setOnClickListener(new SignupRemainderSubmitListener(this, 2));
        return binding.getRoot();
    }
}
