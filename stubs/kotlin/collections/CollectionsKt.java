// Stand-in for Kotlin's CollectionsKt: lastIndex.
package kotlin.collections;

import java.util.List;

public final class CollectionsKt {
    public static int getLastIndex(List<?> list) {
        return list.size() - 1;
    }
}
