// Stand-in for Kotlin's generateSequence (shrunk): j0(seed, next) yields seed, next(seed), ... up to
// the first null; next is an r9.l_2.
package y9;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class f_2 {
    public static Iterable<Object> j0(Object seed, Object next) {
        r9.l_2 step = (r9.l_2) next;
        return () -> new Iterator<Object>() {
            private Object current = seed;

            @Override
            public boolean hasNext() {
                return current != null;
            }

            @Override
            public Object next() {
                if (current == null) {
                    throw new NoSuchElementException();
                }
                Object value = current;
                current = step.b(value);
                return value;
            }
        };
    }
}
