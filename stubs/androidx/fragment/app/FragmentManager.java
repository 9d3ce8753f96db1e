// Stand-in for androidx FragmentManager: keeps the fragments of an activity (or of a parent
// fragment), moves them through the host's lifecycle, puts each fragment's view
// in its container and keeps a back stack of transactions that back pops.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Unlike the library, only onCreate, onCreateView and onResume reach a fragment: onAttach,
 * onStart, onPause, onStop, onDestroyView, onDestroy and onDetach are never called.
 */
public class FragmentManager {
    final FragmentActivity host;
    final Fragment parent;
    final ArrayList<Fragment> added = new ArrayList<>();
    final ArrayList<BackStackRecord> backStack = new ArrayList<>();
    private final ArrayList<BackStackRecord> pending = new ArrayList<>();
    int state = Lifecycle.INITIALIZED;
    /** Back handler of the default nav host in this manager; asked before the back stack. */
    public BooleanSupplier navigationBack;
    /** Told of each fragment this manager destroys (a nav host follows its dialogs so). */
    public Consumer<Fragment> onRemoved;

    FragmentManager(FragmentActivity host, Fragment parent) {
        this.host = host;
        this.parent = parent;
    }

    void enqueue(BackStackRecord record) {
        pending.add(record);
        if (pending.size() == 1) {
            new Handler(Looper.getMainLooper()).post(() -> {
                while (!pending.isEmpty()) {
                    execute(pending.remove(0));
                }
            });
        }
    }

    void execute(BackStackRecord record) {
        // A transaction on a destroyed manager is dropped silently here, where the library throws
        // an IllegalStateException for commit and commitNow.
        if (state == Lifecycle.DESTROYED) {
            return;
        }
        for (BackStackRecord.Op op : record.ops) {
            Fragment fragment = op.fragment;
            if (op.cmd == BackStackRecord.OP_REMOVE) {
                record.removed.add(fragment);
                remove(fragment, record.addToBackStack);
                continue;
            }
            if (op.cmd == BackStackRecord.OP_REPLACE) {
                for (Fragment old : new ArrayList<>(added)) {
                    if (old.mContainerId == fragment.mContainerId) {
                        record.removed.add(old);
                        remove(old, record.addToBackStack);
                    }
                }
            }
            if (added.contains(fragment)) {
                throw new IllegalStateException("Fragment already added: " + fragment);
            }
            added.add(fragment);
            moveTo(fragment, state);
        }
        if (record.addToBackStack) {
            backStack.add(record);
        }
    }

    private void remove(Fragment fragment, boolean keep) {
        if (added.remove(fragment)) {
            moveTo(fragment, keep ? Lifecycle.CREATED : Lifecycle.DESTROYED);
            if (!keep && onRemoved != null) {
                onRemoved.accept(fragment);
            }
        }
    }

    /** Undoes the last transaction put on the back stack; false when there is none. */
    public final boolean popBackStackImmediate() {
        // Unlike the library's popBackStackImmediate, this one does not run pending transactions
        // before popping.
        if (backStack.isEmpty()) {
            return false;
        }
        BackStackRecord record = backStack.remove(backStack.size() - 1);
        for (int k = record.ops.size() - 1; k >= 0; k--) {
            BackStackRecord.Op op = record.ops.get(k);
            if (op.cmd != BackStackRecord.OP_REMOVE) {
                remove(op.fragment, false);
            }
        }
        for (Fragment fragment : record.removed) {
            added.add(fragment);
            moveTo(fragment, state);
        }
        return true;
    }

    /** Back press: the default nav host first, then this manager's back stack. */
    boolean handleBack() {
        return (navigationBack != null && navigationBack.getAsBoolean()) || popBackStackImmediate();
    }

    void dispatch(int newState) {
        state = newState;
        for (Fragment fragment : new ArrayList<>(added)) {
            moveTo(fragment, newState);
        }
    }

    private void moveTo(Fragment f, int target) {
        if (target < f.state && f.childManager != null) {
            f.childManager.dispatch(target);
        }
        if (f.state < Lifecycle.CREATED && target >= Lifecycle.CREATED) {
            f.mFragmentManager = this;
            f.host = host;
            if (f.lifecycle.state == Lifecycle.DESTROYED) {
                f.lifecycle = new Lifecycle();
            }
            f.state = Lifecycle.CREATED;
            f.onCreate(null);
            f.lifecycle.setState(Lifecycle.CREATED);
        }
        // The view is made on the way to STARTED and destroyed below it, so stopping the host
        // drops fragment views, whereas the library makes the view while the fragment is CREATED
        // and keeps it through a stop.
        if (f.state == Lifecycle.CREATED && target >= Lifecycle.STARTED) {
            f.state = Lifecycle.STARTED;
            f.performCreateView(container(f));
            f.lifecycle.setState(Lifecycle.STARTED);
            if (f.mViewLifecycleOwner != null) {
                f.mViewLifecycleOwner.lifecycle.setState(Lifecycle.STARTED);
            }
        }
        if (f.state == Lifecycle.STARTED && target >= Lifecycle.RESUMED) {
            f.state = Lifecycle.RESUMED;
            f.onResume();
            f.lifecycle.setState(Lifecycle.RESUMED);
            if (f.mViewLifecycleOwner != null) {
                f.mViewLifecycleOwner.lifecycle.setState(Lifecycle.RESUMED);
            }
        }
        if (f.state == Lifecycle.RESUMED && target < Lifecycle.RESUMED) {
            f.state = Lifecycle.STARTED;
            f.lifecycle.setState(Lifecycle.STARTED);
            if (f.mViewLifecycleOwner != null) {
                f.mViewLifecycleOwner.lifecycle.setState(Lifecycle.STARTED);
            }
        }
        if (f.state == Lifecycle.STARTED && target < Lifecycle.STARTED) {
            f.state = Lifecycle.CREATED;
            if (f.mViewLifecycleOwner != null) {
                f.mViewLifecycleOwner.lifecycle.setState(Lifecycle.DESTROYED);
            }
            f.performDestroyView();
            f.lifecycle.setState(Lifecycle.CREATED);
        }
        // View models are cleared on every destroy, where the library keeps a fragment's view
        // models across a configuration change.
        if (f.state == Lifecycle.CREATED && target < Lifecycle.CREATED) {
            f.state = Lifecycle.DESTROYED;
            f.lifecycle.setState(Lifecycle.DESTROYED);
            f.viewModels.clear();
            f.childManager = null;
            f.mFragmentManager = null;
            f.host = null;
        }
        if (f.childManager != null) {
            f.childManager.dispatch(f.state);
        }
    }

    /** The given container, else the view with the fragment's container id in the host's view. */
    private ViewGroup container(Fragment f) {
        if (f.mContainer != null || f.mContainerId == 0) {
            return f.mContainer;
        }
        View found = parent != null ? (parent.mView != null ? parent.mView.findViewById(f.mContainerId) : null)
                : host.findViewById(f.mContainerId);
        if (!(found instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.mContainerId)
                    + " for fragment " + f);
        }
        return (ViewGroup) found;
    }
}
