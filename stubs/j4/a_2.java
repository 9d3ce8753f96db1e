// Stand-in for datatransport's priority mapping (shrunk): b turns a stored int into a priority.
package j4;

public final class a_2 {
    public static y3.d b(int level) {
        return new y3.d(level);
    }
}
