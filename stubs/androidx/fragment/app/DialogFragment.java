// Stand-in for androidx DialogFragment: a fragment shown in a real Dialog (mDialog) holding its
// view.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Unlike DialogFragment, the dialog is shown as soon as the view is made rather than in onStart,
 * and dismissInternal ignores allowStateLoss and never pops a back stack entry.
 */
public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    public Dialog mDialog;
    private boolean dismissed;
    private boolean viewDestroyed;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext());
    }

    public final Dialog getDialog() {
        return mDialog;
    }

    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        new BackStackRecord(manager).add(this, tag).commit();
    }

    public final void dismiss() {
        dismissInternal(false, false);
    }

    /** Closes the dialog and takes the fragment out of its manager. */
    public final void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (mDialog != null && !fromOnDismiss) {
            mDialog.dismiss();
        }
        if (mFragmentManager != null) {
            new BackStackRecord(mFragmentManager).remove(this).commit();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!viewDestroyed) {
            dismissInternal(true, true);
        }
    }

    @Override
    public LayoutInflater getLayoutInflater() {
        return mDialog != null ? LayoutInflater.from(mDialog.getContext()) : super.getLayoutInflater();
    }

    /** The dialog is made before the view, which then becomes its content. */
    @Override
    void performCreateView(ViewGroup container) {
        viewDestroyed = false;
        mDialog = onCreateDialog(null);
        mDialog.setOnDismissListener(this);
        super.performCreateView(null);
        if (mView != null) {
            mDialog.setContentView(mView);
        }
        mDialog.show();
    }

    @Override
    void performDestroyView() {
        viewDestroyed = true;
        if (mDialog != null) {
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
            if (!dismissed) {
                onDismiss(mDialog);
            }
            mDialog = null;
        }
        super.performDestroyView();
    }
}
