// Stand-in for androidx ViewDataBinding: a layout's bindings (the views mapped by mapBindings),
// bound on the main looper's next turn after requestRebind. Each binding overrides
// executeBindings and hasPendingBindings.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding {
    public final View mRoot;
    public LifecycleOwner mLifecycleOwner;
    private boolean rebindPosted;

    protected ViewDataBinding(int localFieldCount, View root, Object component) {
        mRoot = root;
    }

    /** Inflates the layout and asks the app's mapper for its binding. */
    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object component) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        View root = attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view;
        return DataBindingUtil.bind((DataBindingComponent) component, root, layoutId);
    }

    /**
     * Slot 0 is the root; a view tagged "binding_N" goes to slot N, and a view whose id the map
     * holds goes to that slot. The first view found for a slot keeps it.
     */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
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
        return mRoot;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public final void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Binds on the main looper's next turn, as the real one does on the next frame. */
    public void requestRebind() {
        if (!rebindPosted) {
            rebindPosted = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                rebindPosted = false;
                executePendingBindings();
            });
        }
    }

    /** No property-change callbacks are registered in this app, so there is no one to tell. */
    public void notifyPropertyChanged() {
    }

    public void executeBindings() {
    }

    public boolean hasPendingBindings() {
        return false;
    }
}
