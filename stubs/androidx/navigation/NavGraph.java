// Stand-in for androidx NavGraph: a <navigation> element with its start destination's id.
package androidx.navigation;

import android.util.SparseArray;

public class NavGraph extends NavDestination {
    public int startDestinationId;
    public final SparseArray<NavDestination> nodes = new SparseArray<>();

    public NavGraph() {
        super("navigation");
    }

    public final void add(NavDestination node) {
        node.parent = this;
        nodes.put(node.id, node);
    }

    /** The destination with this id in this graph or a graph nested in it. */
    public final NavDestination find(int id) {
        NavDestination node = nodes.get(id);
        for (int k = 0; node == null && k < nodes.size(); k++) {
            if (nodes.valueAt(k) instanceof NavGraph) {
                node = ((NavGraph) nodes.valueAt(k)).find(id);
            }
        }
        return node;
    }

    /** The graphs declare no <deepLink>, so no request matches a destination. */
    public final NavDestination.DeepLinkMatch matchDeepLink(NavDeepLinkRequest request) {
        return null;
    }

    public static final class Companion {
        /** The graph's start destination, entering nested graphs. */
        public static NavDestination findStartDestination(NavGraph graph) {
            NavDestination node = graph;
            while (node instanceof NavGraph) {
                node = ((NavGraph) node).nodes.get(((NavGraph) node).startDestinationId);
            }
            return node;
        }
    }
}
