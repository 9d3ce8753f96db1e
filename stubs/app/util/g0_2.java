// Stand-in for the library helpers the app reaches as app.util.g0_2: they are the app's own
// AppUtils helpers (u = findViewByIdRecursive, B = hasDestinationIn, j = toBundle).
package app.util;

import android.os.Bundle;
import android.view.View;

import java.util.Set;

public final class g0_2 {
    public static View u(View view, int id) {
        return AppUtils.findViewByIdRecursive(view, id);
    }

    public static boolean B(r_2 destination, Set<Integer> destinationIds) {
        return AppUtils.hasDestinationIn(destination, destinationIds);
    }

    public static Bundle j(j9.c_2... pairs) {
        return AppUtils.toBundle(pairs);
    }
}
