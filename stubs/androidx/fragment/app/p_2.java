// Stand-in for androidx FragmentActivity under its shrunk name p_2 (see FragmentActivity).
package androidx.fragment.app;

public class p_2 extends FragmentActivity {
}
