// Stand-in for the Kotlin lambda behind NavDestination.hierarchy (shrunk q.c): a destination's
// parent graph, the step AppUtils walks from a destination up to the root.
package app.util;

import androidx.navigation.NavDestination;

public final class q {
    public static final r9.l_2 c = new r9.l_2() {
        @Override
        public Object b(Object destination) {
            return ((NavDestination) destination).parent;
        }
    };
}
