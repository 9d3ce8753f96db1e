// Stand-in for Glide's application version signature cache (shrunk): package name -> version key.
package o3;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class b_2 {
    public static final ConcurrentMap<String, t2.e_2> a = new ConcurrentHashMap<>();
}
