// Stand-in for androidx BackStackRecord, the FragmentTransaction: commit runs it on the main
// looper's next turn.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;

public class BackStackRecord {
    public static final int OP_ADD = 1;
    public static final int OP_REPLACE = 2;
    public static final int OP_REMOVE = 3;

    /** One step of the transaction. */
    static final class Op {
        final int cmd;
        final Fragment fragment;

        Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }

    final FragmentManager manager;
    final ArrayList<Op> ops = new ArrayList<>();
    /** Fragments this transaction took out, put back when it is popped. */
    final ArrayList<Fragment> removed = new ArrayList<>();
    boolean addToBackStack;
    String name;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public final BackStackRecord doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        fragment.mContainerId = containerViewId;
        fragment.mContainer = null;
        ops.add(new Op(opcmd, fragment));
        return this;
    }

    public final BackStackRecord replace(int containerViewId, Fragment fragment) {
        return doAddOp(containerViewId, fragment, null, OP_REPLACE);
    }

    /** Adds the fragment with its view in this container (or with no view, for a dialog). */
    public final BackStackRecord add(ViewGroup container, Fragment fragment, String tag) {
        doAddOp(container == null ? 0 : container.getId(), fragment, tag, OP_ADD);
        fragment.mContainer = container;
        return this;
    }

    public final BackStackRecord add(Fragment fragment, String tag) {
        return add(null, fragment, tag);
    }

    public final BackStackRecord remove(Fragment fragment) {
        ops.add(new Op(OP_REMOVE, fragment));
        return this;
    }

    public final BackStackRecord addToBackStack(String backStackName) {
        addToBackStack = true;
        name = backStackName;
        return this;
    }

    public final void commit() {
        manager.enqueue(this);
    }

    public final void commitNow() {
        manager.execute(this);
    }
}
