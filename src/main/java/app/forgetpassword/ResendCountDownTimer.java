package app.forgetpassword;

import android.os.CountDownTimer;
import android.widget.Button;

import com.pelbetor.amcare365.forgetPassword.VerifyOTPFragment;

/**
 * =====================================================================
 * ResendCountDownTimer
 * ---------------------------------------------------------------------
 * Countdown timer used to disable the "Resend OTP" button for 3 minutes.
 *
 * FUNCTIONALITY:
 * - Counts down using fragment.countdownSeconds.
 * - Updates the resend button text on each tick → "Wait XX".
 * - On timer completion:
 *      → Restores button's label to "Resend"
 *      → Re-enables the button
 *      → Resets fragment’s countdown value to 180 seconds
 * =====================================================================
 */
public final class ResendCountDownTimer extends CountDownTimer {

        public final VerifyOTPFragment fragment;

        public ResendCountDownTimer(VerifyOTPFragment fragment) {
                // Timer runs for 3 minutes (3 * 60 * 1000 ms)
                // Tick interval = 1 second
                super(180000L, 1000L);

                this.fragment = fragment;
        }

        // ------------------------------------------------------------------------
        // onTick() → runs every 1 second
        // ------------------------------------------------------------------------
        @Override
        public final void onTick(long millisUntilFinished) {

                // Update button text to show remaining wait time (e.g., “Wait 150”)
                (fragment.binding.resendButton)
                                .setText("Wait " + fragment.countdownSeconds);

                // Decrease countdown value for next tick
                fragment.countdownSeconds--;
        }

        // ------------------------------------------------------------------------
        // onFinish() → runs when countdown completes
        // ------------------------------------------------------------------------
        @Override
        public final void onFinish() {

                // Restore resend button text & enable it again
                (fragment.binding.resendButton)
                                .setText("Resend");

                (fragment.binding.resendButton)
                                .setEnabled(true);

                // Reset countdown counter for future resend cycles
                fragment.countdownSeconds = 180;
        }
}
