/*
 * Routes the first barcode of each detection batch to one of four flows chosen by flags on the
 * owning ScanQRFragment: sign-up verification, code-redemption verification, server redemption, or
 * a first scan. The first-scan flow stores the raw value and provider id on SignUpActivity. The
 * two verification flows compare a later scan against that stored value, then open consent or
 * mobile verification. A mismatch shows a rate-limited toast. Payloads are split on "|", and the
 * first segment is treated as the service provider id.
 */
package com.pelbetor.amcare365.signUp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelbetor.amcare365.R;

import barcode.ScanItem;

import callbacks.RedemptionCallback;

import detector.ScanDetector;

import app.model.Redemption;

import androidx.navigation.Navigation;

public final class QrScanResultListener implements ScanDetector.Listener<ScanItem> {
    public final ScanQRFragment scanFragment;

    public QrScanResultListener(ScanQRFragment fragment) {
        this.scanFragment = fragment;
    }

    @Override
    public void onScanResult(ScanDetector.Detections<ScanItem> detections) {
        SparseArray<ScanItem> barcodes = detections.items;
        // An empty batch is ignored, so every valueAt(0) below has an item to read.
        if (barcodes.size() == 0) {
            return;
        }
        if (this.scanFragment.isFromSignUp) {
            String scannedValue = barcodes.valueAt(0).value;
            try {
                // The match ignores case. A null stored code throws here, and the catch below only
                // prints the error.
                if (((SignUpActivity) this.scanFragment.getActivity()).scannedCode.equalsIgnoreCase(scannedValue)) {
                    String[] split = barcodes.valueAt(0).value.split("\\|");
                    if (this.scanFragment.prefs.getBoolean("isLogin", false)) {
                        // A signed-in user goes straight to consent; the goal goes with the enrolment.
                        ((SignUpActivity) this.scanFragment.getActivity()).signUpRequest.ldlcGoal = this.scanFragment.ldlcGoal;
                        Navigation.findNavController(this.scanFragment.binding.root).navigate(R.id.action_scanQRFragment_to_consentAgreementFragment, null, null);
                        return;
                    }
                    // Detections keep arriving while the code stays in view, so this flag lets
                    // only the first match navigate; later matches fall through and do nothing.
                    if (!this.scanFragment.mobileVerificationOpened.booleanValue()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ldlc_goal", this.scanFragment.ldlcGoal);
                        // split[0] is the text before the first "|": "SP12|A|B" gives "SP12", and
                        // a value with no "|" gives the whole string.
                        bundle.putString("service_provider_id", split[0]);
                        bundle.putString("country", "");
                        ScanQRFragment.navigate(this.scanFragment, R.id.action_scanQRFragment_to_mobileVerificationFragment, bundle);
                        this.scanFragment.mobileVerificationOpened = true;
                        return;
                    }
                    return;
                }
                // Toasts run on the UI thread. toastShown, reset 2000 ms later on the main looper,
                // limits the mismatch message to one per two seconds.
                this.scanFragment.getActivity().runOnUiThread(new Runnable() {
                    public final void run() {
                        if (!QrScanResultListener.this.scanFragment.toastShown.booleanValue()) {
                            QrScanResultListener.this.scanFragment.toastShown = true;
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                public final void run() {
                                    QrScanResultListener.this.scanFragment.toastShown = false;
                                }
                            }, 2000);
                            // Duration 0 is Toast.LENGTH_SHORT.
                            Toast.makeText(QrScanResultListener.this.scanFragment.getActivity(), "Please scan the same QR code as earlier as verification and continue to sign up", 0).show();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        if (this.scanFragment.isCodeRedemption) {
            String scannedValue2 = barcodes.valueAt(0).value;
            try {
                if (((SignUpActivity) this.scanFragment.getActivity()).scannedCode.equalsIgnoreCase(scannedValue2)) {
                    String[] split2 = barcodes.valueAt(0).value.split("\\|");
                    if (this.scanFragment.prefs.getBoolean("isLogin", false)) {
                        Navigation.findNavController(this.scanFragment.binding.root).navigate(R.id.action_scanQRFragment_to_consentAgreementFragment, null, null);
                        return;
                    }
                    // Unlike the sign-up flow, there is no mobileVerificationOpened guard here and
                    // the goal is empty, so each matching detection navigates again.
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("ldlc_goal", "");
                    bundle2.putString("service_provider_id", split2[0]);
                    bundle2.putString("country", "");
                    ScanQRFragment.navigate(this.scanFragment, R.id.action_scanQRFragment_to_mobileVerificationFragment, bundle2);
                    return;
                }
                this.scanFragment.getActivity().runOnUiThread(new Runnable() {
                    public final void run() {
                        // Same two-second throttle as the sign-up mismatch branch, sharing the
                        // same toastShown flag.
                        if (!QrScanResultListener.this.scanFragment.toastShown.booleanValue()) {
                            QrScanResultListener.this.scanFragment.toastShown = true;
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                public final void run() {
                                    QrScanResultListener.this.scanFragment.toastShown = false;
                                }
                            }, 2000);
                            Toast.makeText(QrScanResultListener.this.scanFragment.getActivity(), "Please scan the same QR code as earlier as verification and continue to sign up", 0).show();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        if (this.scanFragment.isRedemption) {
            try {
                String[] split3 = barcodes.valueAt(0).value.split("\\|");
                // The scanner is stopped before the request is queued, and RedemptionCallback gets
                // the fragment and root view to act on the response.
                this.scanFragment.scanner.stop();
                // The token comes from prefs with a "bearer " prefix; a missing token yields the
                // literal "bearer null".
                this.scanFragment.api.redeem("bearer " + this.scanFragment.prefs.getString("accessToken", null), new Redemption(this.scanFragment.identifier, split3[0])).enqueue(new RedemptionCallback(this.scanFragment, this.scanFragment.binding.root));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        try {
            String[] split4 = barcodes.valueAt(0).value.split("\\|");
            // The scanner is stopped and the raw value stored first, so the verification branches
            // can compare against it on a later scan.
            this.scanFragment.scanner.stop();
            ((SignUpActivity) this.scanFragment.getActivity()).scannedCode = barcodes.valueAt(0).value;
            ((SignUpActivity) this.scanFragment.getActivity()).serviceProviderId = split4[0];
            // "SP|A|B" passes all three parts and "SP|A" passes an empty third. A value with no
            // "|" throws on split4[1] and reaches the catch.
            if (split4.length == 3) {
                this.scanFragment.proceedWithScan(split4[0], split4[1], split4[2]);
            } else {
                this.scanFragment.proceedWithScan(split4[0], split4[1], "");
            }
        } catch (Exception e) {
            // On any failure the raw value is passed as the first argument with "Wrong" as the
            // second. The scanner stop and stored fields may already have run.
            this.scanFragment.proceedWithScan(barcodes.valueAt(0).value, "Wrong", "");
        }
    }
}
