// Stand-in for Play services' ClientSettings (shrunk); a type only.
package u4;

public final class c_2 {
}
