// Stand-in for androidx DialogFragment (shrunk alias n): a fragment shown in a real Dialog holding
// its view. Shrunk names: f0 = onCreateDialog, i0 = show, d0 = dismiss, e0 = dismissInternal,
// l0 = the Dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    public Dialog l0;
    private boolean dismissed;
    private boolean viewDestroyed;

    public Dialog f0() {
        return new Dialog(W());
    }

    public final Dialog getDialog() {
        return l0;
    }

    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        new BackStackRecord(manager).add(this, tag).g();
    }

    public final void i0(b0_2 manager, String tag) {
        show(manager, tag);
    }

    public final void d0() {
        e0(false, false);
    }

    /** Closes the dialog and takes the fragment out of its manager. */
    public final void e0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (l0 != null && !fromOnDismiss) {
            l0.dismiss();
        }
        if (v != null) {
            new BackStackRecord(v).remove(this).g();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!viewDestroyed) {
            e0(true, true);
        }
    }

    @Override
    public LayoutInflater getLayoutInflater() {
        return l0 != null ? LayoutInflater.from(l0.getContext()) : super.getLayoutInflater();
    }

    /** The dialog is made before the view, which then becomes its content. */
    @Override
    void performCreateView(ViewGroup container) {
        viewDestroyed = false;
        l0 = f0();
        l0.setOnDismissListener(this);
        super.performCreateView(null);
        if (I != null) {
            l0.setContentView(I);
        }
        l0.show();
    }

    @Override
    void performDestroyView() {
        viewDestroyed = true;
        if (l0 != null) {
            l0.setOnDismissListener(null);
            l0.dismiss();
            if (!dismissed) {
                onDismiss(l0);
            }
            l0 = null;
        }
        super.performDestroyView();
    }
}
