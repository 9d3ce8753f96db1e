// Stand-in for datatransport's TransportContext (shrunk): a() starts a builder.
package b4;

public final class k_2 {
    public static c_2.a_2 a() {
        return new c_2.a_2();
    }
}
