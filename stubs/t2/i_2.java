// Stand-in for Glide's ResourceDecoder (shrunk): a = handles, b = decode.
package t2;

public interface i_2 {
    boolean a(Object source, g_2 options);

    v2.v b(Object source, int width, int height, g_2 options);
}
