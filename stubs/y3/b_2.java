// Stand-in for datatransport's payload Encoding (shrunk); a type only.
package y3;

public final class b_2 {
}
