// Stand-in for Guava's memoizing Supplier (shrunk): asks the delegate once, then repeats its answer.
package m5;

public class r2_2<T> implements p2_2<T> {
    private final p2_2<T> delegate;
    private boolean done;
    private T value;

    public r2_2(p2_2<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final synchronized T get() {
        if (!done) {
            value = delegate.get();
            done = true;
        }
        return value;
    }
}
