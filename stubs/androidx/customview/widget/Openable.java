// Stand-in for androidx Openable: a layout that opens and closes, such as the drawer.
package androidx.customview.widget;

public interface Openable {
    void open();

    void close();
}
