// Stand-in for androidx ViewDataBinding. Shrunk names: l0 = inflateInternal, n0 = mapBindings,
// S0 = the root view, Y0 = the lifecycle owner set by p0 (setLifecycleOwner), j0 =
// executePendingBindings, o0 = requestRebind, i0 / k0 = executeBindings / hasPendingBindings
// (a binding overrides one spelling of each; the other leads to it), p = notifyPropertyChanged.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.n;

public abstract class ViewDataBinding {
    public final View S0;
    public n Y0;
    private boolean rebindPosted;

    protected ViewDataBinding(int localFieldCount, View root, Object component) {
        S0 = root;
    }

    /** Inflates the layout and asks the app's mapper for its binding. */
    public static ViewDataBinding l0(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent,
            Object component) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        View root = attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view;
        return DataBindingUtil.bind((b_2) component, root, layoutId);
    }

    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object component) {
        return l0(inflater, layoutId, parent, attachToParent, component);
    }

    /**
     * Slot 0 is the root; a view tagged "binding_N" goes to slot N, and a view whose id the map
     * holds goes to that slot. The first view found for a slot keeps it.
     */
    public static Object[] n0(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (isRoot) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int k = 0; k < group.getChildCount(); k++) {
                mapBindings(group.getChildAt(k), bindings, viewsWithIds, false);
            }
        }
    }

    public View getRoot() {
        return S0;
    }

    public void p0(n lifecycleOwner) {
        Y0 = lifecycleOwner;
    }

    public final void j0() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Binds on the main looper's next turn, as the real one does on the next frame. */
    public void o0() {
        if (!rebindPosted) {
            rebindPosted = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                rebindPosted = false;
                j0();
            });
        }
    }

    public void requestRebind() {
        o0();
    }

    /** No property-change callbacks are registered in this app, so there is no one to tell. */
    public void p() {
    }

    public void executeBindings() {
        i0();
    }

    public void i0() {
    }

    public boolean hasPendingBindings() {
        return k0();
    }

    public boolean k0() {
        return false;
    }
}
