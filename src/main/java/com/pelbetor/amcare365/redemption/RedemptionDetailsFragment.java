/*
 * Inflates the redemption details page, binds its six text views and wires its button. It then at
 * once requests the user's redemption, using the access token and enrolment ID from the AmCare365
 * preferences. RedemptionDetailsCallback receives the fragment, so it can fill binding and
 * redemption and report failures through showError. The request starts in onCreateView, so each
 * time the view is recreated a new request is made.
 */
package com.pelbetor.amcare365.redemption;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelbetor.amcare365.R;

import app.handlers.MultiClickListener;
import app.model.Redemption;
import app.redemption.RedemptionDetailsCallback;
import app.signup.PopUpDialogFragment;

import network.api.ApiClient;
import network.api.ApiService;

/**
 * The redemption the user may collect, filled by RedemptionDetailsCallback; its button
 * (MultiClickListener 19) opens the scanner in redemption mode.
 */
public class RedemptionDetailsFragment extends Fragment {
    public ApiService apiService = ApiClient.retrofit.get();
    public Redemption redemption;
    public Binding binding;

    public static final class Binding {
        public final TextView referenceNo;
        public final TextView code;
        public final TextView brand;
        public final TextView quantity;
        public final TextView date;
        public final TextView status;

        Binding(View view) {
            referenceNo = view.findViewById(R.id.reference_no);
            code = view.findViewById(R.id.code);
            brand = view.findViewById(R.id.brand);
            quantity = view.findViewById(R.id.quantity);
            date = view.findViewById(R.id.date);
            status = view.findViewById(R.id.status);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_redemption_details, container, false);
        // The binding is built before the request is queued, so it is ready whenever a response
        // arrives.
        binding = new Binding(view);
        view.findViewById(R.id.button).setOnClickListener(new MultiClickListener(19, this));
        // requireActivity throws if the fragment is detached; during onCreateView it is attached.
        SharedPreferences prefs = requireActivity().getSharedPreferences("AmCare365", Context.MODE_PRIVATE);
        // The enrolment ID falls back to null rather than a string, so an absent ID reaches
        // getRedemption as null.
        apiService.getRedemption("bearer " + prefs.getString("accessToken", ""), prefs.getString("enrolmentID", null))
                .enqueue(new RedemptionDetailsCallback(this));
        return view;
    }

    public static void showError(RedemptionDetailsFragment fragment, String errorString, int statusCode) {
        // A page already left has no manager to show it in.
        if (fragment.getActivity() == null) return;
        // The parent manager is used, so the dialog belongs to the host rather than to this
        // fragment's children.
        new PopUpDialogFragment(errorString, statusCode).show(fragment.getParentFragmentManager(), null);
    }
}
