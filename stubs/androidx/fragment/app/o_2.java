// Stand-in for androidx Fragment under its shrunk name o_2 (see Fragment).
package androidx.fragment.app;

public class o_2 extends Fragment {
}
