// Stand-in for androidx Observer under its shrunk name t_2, whose onChanged is a.
package androidx.lifecycle;

public interface t_2<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
