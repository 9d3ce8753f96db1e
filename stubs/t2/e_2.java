// Stand-in for Glide's cache Key (shrunk).
package t2;

public interface e_2 {
}
