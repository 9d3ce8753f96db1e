// Stand-in for androidx NavDestination (shrunk name r_2): a destination read from a navigation
// graph. j = its id, d = its parent graph, g = addInDefaultArgs; it also keeps the element's kind
// (fragment, dialog, activity or navigation), class name, label, actions and argument defaults.
package app.util;

import android.os.Bundle;
import android.util.SparseArray;

public class r_2 {
    public int j;
    public t_2 d;
    public final String kind;
    public String name;
    public CharSequence label;
    public final SparseArray<Action> actions = new SparseArray<>();
    public final Bundle defaults = new Bundle();

    public r_2(String kind) {
        this.kind = kind;
    }

    /** The argument defaults, overlaid with the given arguments. */
    public final Bundle g(Bundle args) {
        Bundle merged = new Bundle(defaults);
        if (args != null) {
            merged.putAll(args);
        }
        return merged;
    }

    /** The action with this id on this destination or on a graph enclosing it. */
    public final Action action(int id) {
        for (r_2 node = this; node != null; node = node.d) {
            Action found = node.actions.get(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return kind + "(" + name + ") label=" + label;
    }

    /** An <action>: where it goes, how it pops first, and its argument defaults. */
    public static final class Action {
        public final int destinationId;
        public final x options;
        public final Bundle defaults = new Bundle();

        public Action(int destinationId, x options) {
            this.destinationId = destinationId;
            this.options = options;
        }
    }

    /** A deep link match (shrunk b_2): c = the destination, d = the arguments from the link. */
    public static final class b_2 {
        public final r_2 c;
        public final Bundle d;

        public b_2(r_2 destination, Bundle arguments) {
            c = destination;
            d = arguments;
        }
    }
}
