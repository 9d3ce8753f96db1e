// Stand-in for Kotlin's Pair (shrunk j9.c_2): c = first, d = second.
package j9;

public final class c_2<A, B> {
    public final A c;
    public final B d;

    public c_2(A first, B second) {
        c = first;
        d = second;
    }
}
