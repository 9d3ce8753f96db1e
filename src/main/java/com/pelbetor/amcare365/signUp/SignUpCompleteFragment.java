package com.pelbetor.amcare365.signUp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelbetor.amcare365.R;

import app.handlers.ViewClickHandler;

/** The end of sign-up: names the program enrolled in ("pname"); its button closes sign-up. */
public class SignUpCompleteFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_sign_up_complete, null, false);
        ((TextView) getActivity().findViewById(R.id.title)).setText("Enrolment Complete");
        ((TextView) view.findViewById(R.id.fragment_sign_up_complete_program)).setText(this.mArguments.getString("pname"));
        // Any id past ViewClickHandler's own cases finishes the activity.
        view.findViewById(R.id.button).setOnClickListener(new ViewClickHandler(21, this));
        return view;
    }
}
