// Stand-in for the Kotlin lambda behind NavDestination.hierarchy (shrunk q.c): a destination's
// parent graph, the step AppUtils walks from a destination up to the root.
package app.util;

import androidx.navigation.NavDestination;
import kotlin.jvm.functions.Function1;

public final class q {
    public static final Function1 c = new Function1() {
        @Override
        public Object invoke(Object destination) {
            return ((NavDestination) destination).parent;
        }
    };
}
