// Stand-in for Glide's RequestOptions (shrunk); C = the shared memory-cache options the adapters build once.
package l3;

public final class f_2 extends a_2<f_2> {
    public static f_2 C;
}
