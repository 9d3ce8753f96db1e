// Stand-in for androidx Observer: told of each LiveData value.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
