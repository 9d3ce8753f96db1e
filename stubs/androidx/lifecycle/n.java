// Stand-in for androidx LifecycleOwner (shrunk name n): anything with a Lifecycle.
package androidx.lifecycle;

public interface n {
    Lifecycle getLifecycle();
}
