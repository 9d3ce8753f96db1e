/*
 * Runnable that, when run, navigates from the scan-QR screen using the stored action id and
 * arguments, with no NavOptions. The nav controller is looked up from the fragment's root view at
 * run time, not at construction.
 */
package app.signup;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.Navigation;

import com.pelbetor.amcare365.signUp.ScanQRFragment;

public final class ScanQrRunnable implements Runnable 
    {
    public final ScanQRFragment fragment;
    public final int actionId;
    public final Bundle args;
    public ScanQrRunnable(ScanQRFragment fragment, int actionId, Bundle args)
    {
        this.fragment = fragment;
        this.actionId = actionId;
        this.args = args;
    }
    @Override
    public void run()
    {
    Navigation.findNavController(fragment.binding.root).navigate(actionId, args, null);
    }
    }
