/*
 * Counts down the OTP resend wait on the fragment's resend button, using the fragment's
 * resendSeconds as the count shown.
 */
package app.signup;

import android.os.CountDownTimer;

import com.pelbetor.amcare365.signUp.MobileVerificationFragment;

public final class ResendCountdownTimer extends CountDownTimer 
    {
    public final MobileVerificationFragment fragment;
    @Override
    public void onTick(final long millisUntilFinished)
    {
    fragment.binding.resendButton.setText("Wait "+fragment.resendSeconds);
    // The label shows the value before the decrement: the first tick shows "Wait 180" and leaves
    // 179 for the next tick.
    fragment.resendSeconds--;
    }
    @Override
    public void onFinish()
    {
    fragment.binding.resendButton.setText("Resend");
    fragment.binding.resendButton.setEnabled(true);
    // Resetting to 180 readies the count for the next start of the 180000 ms timer.
    fragment.resendSeconds = 180;
    }
    public ResendCountdownTimer(final MobileVerificationFragment fragment)
    {
   super(180000, 1000);
   this.fragment = fragment;
    }
    }
