// Stand-in for datatransport's event Priority (shrunk): a priority level.
package y3;

public final class d {
    public final int level;

    public d(int level) {
        this.level = level;
    }
}
