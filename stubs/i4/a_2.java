// Stand-in for datatransport's Clock (shrunk); a type only.
package i4;

public interface a_2 {
}
