/*
 * Shows an OTP entry screen with a verify button, a resend button and a countdown that starts with
 * the resend button disabled. onCreateView reads the auth token, mobile number, email and program
 * name from the fragment's arguments and hands them to click listeners. The resend listener gets
 * the number, email and program; the verify listener gets the number and token. Each listener and
 * the countdown timer receives this fragment. Errors can be reported through showMessageDialog,
 * which shows the dialog in this fragment's child fragment manager.
 */
package com.pelbetor.amcare365.forgetPassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import network.api.ApiClient;
import network.api.ApiService;

import bindings.FragmentVerifyOtpBinding;

import com.pelbetor.amcare365.R;
import com.mukesh.OtpView;

import app.forgetpassword.ResendCountDownTimer;
import app.forgetpassword.VerifyOtpClickListener;
import app.forgetpassword.VerifyOtpFragmentArgs;
import app.forgetpassword.VerifyOtpSubmitListener;

import app.signup.PopUpDialogFragment;

import app.util.AppUtils;

/** @noinspection checkstyle:FinalClass*/
public class VerifyOTPFragment extends Fragment {
    /**
     * Built only when all three required views are present; the listeners and timer are set up
     * through it.
     */
    public FragmentVerifyOtpBinding binding;
    public static final int DEFAULT_INT = 0;
    public ApiService apiService = ApiClient.serviceProvider.get();
    /**
     * Starts at 180. It is public, and the timer and both listeners receive this fragment.
     */
    public int countdownSeconds = 180;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView;
        LayoutInflater lfInflater = getLayoutInflater();
        // Inflated with the fragment's own inflater and no parent, so the passed container is not
        // used.
        View view = lfInflater.inflate(R.layout.fragment_verify_otp, null, false);
        // id tracks the lookup in progress, so the exception below names the first missing view.
        int id = R.id.button;
        Button button = (Button) AppUtils.findViewByIdRecursive(view, R.id.button);
        if (button != null) {
            id = R.id.button_2;
            Button button2 = (Button) AppUtils.findViewByIdRecursive(view, R.id.button_2);
            if (button2 != null) {
                id = R.id.otpCode;
                OtpView otpCode = (OtpView) AppUtils.findViewByIdRecursive(view, R.id.otpCode);
                if (otpCode != null) {
                    rootView = (ConstraintLayout) view;
                    this.binding = new FragmentVerifyOtpBinding(
                                                            (ConstraintLayout) rootView,
                                                            button, button2, otpCode
                    );
                    // Each read parses mArguments again. The fragment must have been given
                    // arguments that VerifyOtpFragmentArgs can parse before its view is created.
                    String authToken =  VerifyOtpFragmentArgs
                            .fromBundle(mArguments)
                            .getAuthToken();
                    String phone =  VerifyOtpFragmentArgs
                            .fromBundle(mArguments)
                            .getMobileNum();
                    String email =  VerifyOtpFragmentArgs
                            .fromBundle(mArguments)
                            .getEmail();
                    String program =  VerifyOtpFragmentArgs
                            .fromBundle(mArguments)
                            .getProgramName();
                    binding.resendButton.setEnabled(false);
                    // The countdown starts on every view creation, and the resend button was
                    // disabled just before it.
                    ResendCountDownTimer countDownTimer = new ResendCountDownTimer(this);
                    countDownTimer.start();
                    // Email and program are needed only for resending, so only the resend listener
                    // receives them.
                    binding.resendButton.setOnClickListener(new VerifyOtpClickListener(this, phone, email, program));

                    // Verification uses the phone number and the auth token from the arguments.
                    binding.verifyButton.setOnClickListener(new VerifyOtpSubmitListener(this, phone, authToken));

                    return rootView;
                }
            }
        }

        // For example, if R.id.otpCode is missing, id was set to it just before the lookup, so the
        // message ends with that resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows a message dialog (PopUpDialogFragment) with the given error message.
     *
     * @param verifyOTPFragment The fragment to show the dialog on.
     * @param errorMessage The error message to display.
     * @param statusCode The status code passed to the dialog.
     */
    public static void showMessageDialog(VerifyOTPFragment verifyOTPFragment, String errorMessage, int statusCode) {
        PopUpDialogFragment dialog = new PopUpDialogFragment(errorMessage, statusCode);
        // Shown through the child fragment manager, so the dialog belongs to this fragment rather
        // than to the host activity.
        dialog.show(verifyOTPFragment.getChildFragmentManager(), null);
    }
}
