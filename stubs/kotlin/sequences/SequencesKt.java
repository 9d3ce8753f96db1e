// Stand-in for Kotlin's generateSequence: yields seed, next(seed), ... up to the first null; next
// is a Function1.
package kotlin.sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;

/**
 * Gives an Iterable, unlike Kotlin, whose generateSequence returns a Sequence.
 */
public final class SequencesKt {
    public static Iterable<Object> generateSequence(Object seed, Object next) {
        Function1 step = (Function1) next;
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
                current = step.invoke(value);
                return value;
            }
        };
    }
}
