// Stand-in for androidx FragmentManager under its shrunk name b0_2 (see FragmentManager).
package androidx.fragment.app;

public class b0_2 extends FragmentManager {
    b0_2(FragmentActivity host, Fragment parent) {
        super(host, parent);
    }
}
