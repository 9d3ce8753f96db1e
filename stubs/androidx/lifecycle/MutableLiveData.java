// Stand-in for androidx MutableLiveData:
// holds a value and hands each new one to its observers on the main thread while their owner is
// started; an observer is dropped when its owner is destroyed.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class MutableLiveData<T> {
    private final ArrayList<Binding> bindings = new ArrayList<>();
    private T value;
    private int version;

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.state == Lifecycle.DESTROYED) {
            return;
        }
        Binding binding = new Binding(lifecycle, observer);
        bindings.add(binding);
        lifecycle.addObserver(binding);
        binding.run();
    }

    public final void setValue(T newValue) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            postValue(newValue);
            return;
        }
        value = newValue;
        version++;
        for (Binding binding : new ArrayList<>(bindings)) {
            binding.run();
        }
    }

    public final void postValue(T newValue) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(newValue));
    }

    /** One observer and its owner's lifecycle; run on every lifecycle or value change. */
    private final class Binding implements Runnable {
        final Lifecycle lifecycle;
        final Observer<? super T> observer;
        int lastVersion;

        Binding(Lifecycle lifecycle, Observer<? super T> observer) {
            this.lifecycle = lifecycle;
            this.observer = observer;
        }

        @Override
        public void run() {
            if (lifecycle.state == Lifecycle.DESTROYED) {
                lifecycle.removeObserver(this);
                bindings.remove(this);
            } else if (lifecycle.state >= Lifecycle.STARTED && lastVersion < version) {
                lastVersion = version;
                observer.onChanged(value);
            }
        }
    }
}
