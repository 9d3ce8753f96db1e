// Stand-in for Kotlin's CollectionsKt (shrunk o4.s_2): s = lastIndex.
package o4;

import java.util.List;

public final class s_2 {
    public static int s(List<?> list) {
        return list.size() - 1;
    }
}
