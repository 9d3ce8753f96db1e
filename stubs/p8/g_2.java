// Stand-in for a library callback holder (shrunk): a_2 is a callback with one no-argument call h.
package p8;

public final class g_2 {
    public interface a_2 {
        void h();
    }
}
