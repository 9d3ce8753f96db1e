/*
 * Inflates frag_appointment_attend_msg without setting any model, and hands the OK button a
 * MultiClickListener with action 4 and this fragment as its target.
 */
package app.ui.program;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.handlers.MultiClickListener;

import com.pelbetor.amcare365.R;

/**
 * A thank-you message after an attended appointment; its OK button closes it.
 */
public class DismissableDialogFragment extends DialogFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = ViewDataBinding.inflateInternal(inflater, R.layout.frag_appointment_attend_msg, container, false, null).mRoot;
        // The button is looked up by id on the inflated root because no typed binding is kept.
        root.findViewById(R.id.frag_appointment_attend_msg_ok).setOnClickListener(new MultiClickListener(4, this));
        return root;
    }
}
