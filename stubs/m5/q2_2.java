// Stand-in for Guava's serializable memoizing Supplier (shrunk): as m5.r2_2, for serializable delegates.
package m5;

import java.io.Serializable;

public final class q2_2<T> extends r2_2<T> implements Serializable {
    public q2_2(p2_2<T> delegate) {
        super(delegate);
    }
}
