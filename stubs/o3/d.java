// Stand-in for Glide's ObjectKey (shrunk): a cache key made from one value.
package o3;

public final class d implements t2.e_2 {
    public final Object value;

    public d(Object value) {
        this.value = value;
    }
}
