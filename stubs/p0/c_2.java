// Stand-in for androidx Openable (shrunk name p0.c_2): a layout that opens (a) and closes, such as
// the drawer.
package p0;

public interface c_2 {
    void a();

    void close();
}
