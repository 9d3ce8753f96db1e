// Stand-in for datatransport's SQLite event store helpers (shrunk): a_2 = a function applied to a
// query's cursor, g = the default payload encoding.
package g4;

public final class l_2 {
    public static final y3.b_2 g = new y3.b_2();

    public interface a_2 {
        Object apply(Object input);
    }
}
