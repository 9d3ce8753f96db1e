/*
 * Drives the resend-button countdown for PhoneVerificationFragment. On each tick it shows "Wait"
 * followed by the fragment's secondsLeft and then decrements that value. When the countdown
 * finishes it restores "Resend", enables the button and resets secondsLeft to 180.
 */
package app.verification;

import android.os.CountDownTimer;

// Counts down 180 seconds, one tick per second, before a new code may be requested
public final class ResendCountdownTimer extends CountDownTimer {
    public final PhoneVerificationFragment fragment;

    public ResendCountdownTimer(PhoneVerificationFragment fragment) {
        super(180000L, 1000L);
        this.fragment = fragment;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // The value is shown before it is decremented, so the first tick reads "Wait 180".
        fragment.binding.resendButton.setText(new StringBuilder("Wait ").append(fragment.secondsLeft).toString());
        --fragment.secondsLeft;
    }

    @Override
    public final void onFinish() {
        fragment.binding.resendButton.setText("Resend");
        fragment.binding.resendButton.setEnabled(true);
        // The reset lets the next countdown start from 180 again.
        fragment.secondsLeft = 180;
    }
}
