// Stand-in for Play services' GoogleApiClient callbacks (shrunk): a_2 = connection callbacks,
// b_2 = connection-failed listener.
package q4;

public final class d {
    public interface a_2 {
    }

    public interface b_2 {
    }
}
