package com.pelbetor.amcare365.signUp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.pelbetor.amcare365.R;

import app.databinding.FragSignupAccountBinding;
import app.handlers.MultiClickListener;
import app.signup.SignupAccountClickListener;

/**
 * Account type of the power program: the patient signs up, or a caregiver signs up the patient
 * (SignUpActivity.secondaryUser). Next goes on to mobile verification.
 */
public class SignupAccount extends Fragment {
    public FragSignupAccountBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragSignupAccountBinding) ViewDataBinding.inflateInternal(getLayoutInflater(), R.layout.frag_signup_account, null, false, null);
        ((TextView) getActivity().findViewById(R.id.title)).setText("Account");
        binding.primaryUserOption.setOnClickListener(new SignupAccountClickListener(this, 0));
        // Any id past MultiClickListener's own cases is its caregiver choice.
        binding.secondaryUserOption.setOnClickListener(new MultiClickListener(22, this));
        binding.nextButton.setOnClickListener(new SignupAccountClickListener(this, 1));
        return binding.getRoot();
    }
}
