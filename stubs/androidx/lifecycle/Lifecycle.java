// Stand-in for androidx Lifecycle: the state of an owner (a fragment, its view or an activity),
// with observers told of every change, so LiveData can follow its owner.
package androidx.lifecycle;

import java.util.ArrayList;

public class Lifecycle {
    public static final int DESTROYED = -1;
    public static final int INITIALIZED = 0;
    public static final int CREATED = 1;
    public static final int STARTED = 2;
    public static final int RESUMED = 3;

    public int state = INITIALIZED;
    private final ArrayList<Runnable> observers = new ArrayList<>();

    public final void addObserver(Runnable observer) {
        observers.add(observer);
    }

    public final void removeObserver(Runnable observer) {
        observers.remove(observer);
    }

    public final void setState(int newState) {
        if (state == newState || state == DESTROYED) {
            return;
        }
        state = newState;
        for (Runnable observer : new ArrayList<>(observers)) {
            observer.run();
        }
    }
}
