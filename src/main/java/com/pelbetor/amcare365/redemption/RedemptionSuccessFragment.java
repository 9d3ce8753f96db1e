/*
 * Inflates the success page and gives its button ActionClickListener case 3; nothing is loaded.
 */
package com.pelbetor.amcare365.redemption;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelbetor.amcare365.R;

import app.norbetro.upload.ActionClickListener;

/**
 * Shown after a redeemed scan; its button (ActionClickListener 3) goes back to a fresh overview.
 */
public class RedemptionSuccessFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_redemption_success, container, false);
        // The listener gets no fragment, so case 3 has only the clicked view to work from.
        view.findViewById(R.id.button).setOnClickListener(new ActionClickListener(3));
        return view;
    }
}
