// Stand-in for androidx NavGraph (shrunk name t_2): a <navigation> element. n = its start
// destination's id, o = matchDeepLink; nested a_2.a = findStartDestination.
package app.util;

import android.util.SparseArray;

public class t_2 extends r_2 {
    public int n;
    public final SparseArray<r_2> nodes = new SparseArray<>();

    public t_2() {
        super("navigation");
    }

    public final void add(r_2 node) {
        node.d = this;
        nodes.put(node.j, node);
    }

    /** The destination with this id in this graph or a graph nested in it. */
    public final r_2 find(int id) {
        r_2 node = nodes.get(id);
        for (int k = 0; node == null && k < nodes.size(); k++) {
            if (nodes.valueAt(k) instanceof t_2) {
                node = ((t_2) nodes.valueAt(k)).find(id);
            }
        }
        return node;
    }

    /** The graphs declare no <deepLink>, so no request matches a destination. */
    public final r_2.b_2 o(p_2 request) {
        return null;
    }

    public static final class a_2 {
        /** The graph's start destination, entering nested graphs. */
        public static r_2 a(t_2 graph) {
            r_2 node = graph;
            while (node instanceof t_2) {
                node = ((t_2) node).nodes.get(((t_2) node).n);
            }
            return node;
        }
    }
}
