// Stand-in for Glide's decode Options (shrunk); a type only.
package t2;

public final class g_2 {
}
