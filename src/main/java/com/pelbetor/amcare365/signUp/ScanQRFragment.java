package com.pelbetor.amcare365.signUp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.pelbetor.amcare365.R;

import app.signup.PopUpDialogFragment;
import app.signup.ScanQRFragmentArgs;
import app.signup.ScanQrRunnable;
import app.signup.ServiceProviderCallback;
import databinding.ScanQrBinding;
import detector.ScanDetector;
import network.api.ApiClient;
import network.api.ApiService;

/**
 * Scans a provider's QR code ("providerId|program|doctorId", the doctor only for some programs).
 * The first scan looks the provider up and opens the enrolment. After the LDL-C goal (isLDLC) the
 * same code is scanned again to go on; in redemption mode the scan redeems the redemption it was
 * opened for. QrScanResultListener routes each scan.
 */
public class ScanQRFragment extends Fragment {
    public ScanQrBinding binding;
    public SharedPreferences prefs;
    public ApiService api = ApiClient.retrofit.create();
    public ScanDetector scanner;
    /** Set from the arguments: isLDLC, isEvenity and isRedemption. */
    public boolean isFromSignUp, isCodeRedemption, isRedemption;
    public Boolean mobileVerificationOpened = false, toastShown = false;
    public String ldlcGoal;
    /** The redemption to redeem in redemption mode. */
    public String identifier;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new ScanQrBinding((ConstraintLayout) getLayoutInflater().inflate(R.layout.fragment_scan_qr, null, false));
        prefs = getActivity().getSharedPreferences("AmCare365", Context.MODE_PRIVATE);
        ScanQRFragmentArgs args = ScanQRFragmentArgs.fromBundle(this.mArguments);
        isFromSignUp = args.getIsLDLC();
        isCodeRedemption = args.getIsEvenity();
        isRedemption = args.getIsRedemption();
        ldlcGoal = args.getLdlcGoal();
        identifier = args.getRedemptionID();
        ((TextView) getActivity().findViewById(R.id.title)).setText("Scan QR Code");
        scanner = new ScanDetector();
        scanner.setListener(new QrScanResultListener(this));
        scanner.start();
        return binding.root;
    }

    /** Looks up the scanned provider; ServiceProviderCallback opens the enrolment. */
    public final void proceedWithScan(String serviceProviderId, String program, String doctorId) {
        api.getServiceProvider("bearer " + getActivity().getIntent().getStringExtra("token"), serviceProviderId, program, doctorId)
                .enqueue(new ServiceProviderCallback(this));
    }

    /** A scan may arrive off the main thread, so the navigation runs on it. */
    public static void navigate(ScanQRFragment fragment, int actionId, Bundle args) {
        fragment.getActivity().runOnUiThread(new ScanQrRunnable(fragment, actionId, args));
    }

    public static void showDialog(ScanQRFragment fragment, String message, int type) {
        new PopUpDialogFragment(message, type).show(fragment.getChildFragmentManager(), null);
    }
}
