// Stand-in for Glide's ResourceTranscoder (shrunk).
package h3;

public interface b_2 {
    v2.v a(v2.v resource, t2.g_2 options);
}
