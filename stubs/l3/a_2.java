// Stand-in for Glide's BaseRequestOptions (shrunk). c holds the set-option flags the adapters test
// with j(): 4 = disk cache strategy chosen, 256 = memory cache choice made. v = locked,
// x = auto-clone. This loader keeps no cache, so cache options only mark their flag.
package l3;

import com.bumptech.glide.Transformation;

import java.util.ArrayList;
import java.util.List;

public abstract class a_2<T extends a_2<T>> {
    public int c;
    public boolean v;
    public boolean x;
    public final List<Transformation> transformations = new ArrayList<>();

    public static boolean j(int fields, int flag) {
        return (fields & flag) != 0;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public final T g(v2.l_2 diskCacheStrategy) {
        c |= 4;
        return self();
    }

    public final T r(boolean skipMemoryCache) {
        c |= 256;
        return self();
    }

    // The signature keys cached results; with no cache it changes nothing.
    public final T q(t2.e_2 signature) {
        return self();
    }

    public final T u(Transformation transformation, boolean required) {
        transformations.add(transformation);
        return self();
    }

    // Images are decoded whole, so the downsample strategy is not used.
    public final T s(c3.k_2 downsample, Transformation transformation) {
        return u(transformation, true);
    }
}
