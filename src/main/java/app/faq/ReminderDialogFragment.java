package app.faq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.databinding.AppointmentAttendMissBaseBinding;
import app.handlers.MultiClickListener;
import app.handlers.ViewClickHandler;

import com.pelbetor.amcare365.R;

/**
 * After a missed appointment (argument "appId"): Yes opens the booking screen to reschedule it,
 * "Ask me later" only closes the dialog, recording that the user answered.
 */
public class ReminderDialogFragment extends DialogFragment {
    public boolean confirmed;

    public ReminderDialogFragment(String appId) {
        mArguments = new Bundle();
        mArguments.putString("appId", appId);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppointmentAttendMissBaseBinding binding = (AppointmentAttendMissBaseBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.frag_appointment_attend_miss, container, false, null);
        binding.secondaryButton.setOnClickListener(new ViewClickHandler(9, this));
        binding.primaryButton.setOnClickListener(new MultiClickListener(8, this));
        return binding.mRoot;
    }
}
