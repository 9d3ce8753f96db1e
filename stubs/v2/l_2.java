// Stand-in for Glide's DiskCacheStrategy (shrunk): the values a and c the adapters choose. There is
// no disk cache here.
package v2;

public final class l_2 {
    public static final l_2 a = new l_2();
    public static final l_2 c = new l_2();
}
