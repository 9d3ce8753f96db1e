// Stand-in for Glide's DownsampleStrategy (shrunk); c is the strategy the adapters pass, of type d.
package c3;

public class k_2 {
    public static final d c = new d();

    public static final class d extends k_2 {
    }
}
