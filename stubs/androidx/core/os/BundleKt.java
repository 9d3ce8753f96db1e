// Stand-in for androidx core's bundleOf: a Bundle of the pairs (the app's own AppUtils.toBundle
// under the library's name).
package androidx.core.os;

import android.os.Bundle;

import app.util.AppUtils;
import kotlin.Pair;

public final class BundleKt {
    public static Bundle bundleOf(Pair... pairs) {
        return AppUtils.toBundle(pairs);
    }
}
