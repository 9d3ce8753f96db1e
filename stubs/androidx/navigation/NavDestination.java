// Stand-in for androidx NavDestination: a destination read from a navigation graph, with its id,
// its parent graph, the element's kind (fragment, dialog, activity or navigation), class name,
// label, actions and argument defaults.
package androidx.navigation;

import android.os.Bundle;
import android.util.SparseArray;

public class NavDestination {
    public int id;
    public NavGraph parent;
    public final String kind;
    public String name;
    public CharSequence label;
    public final SparseArray<Action> actions = new SparseArray<>();
    public final Bundle defaults = new Bundle();

    public NavDestination(String kind) {
        this.kind = kind;
    }

    /** The argument defaults, overlaid with the given arguments. */
    public final Bundle addInDefaultArgs(Bundle args) {
        Bundle merged = new Bundle(defaults);
        if (args != null) {
            merged.putAll(args);
        }
        return merged;
    }

    /** The action with this id on this destination or on a graph enclosing it. */
    public final Action action(int id) {
        for (NavDestination node = this; node != null; node = node.parent) {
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
        public final NavOptions options;
        public final Bundle defaults = new Bundle();

        public Action(int destinationId, NavOptions options) {
            this.destinationId = destinationId;
            this.options = options;
        }
    }

    /** A deep link match: the destination and the arguments from the link. */
    public static final class DeepLinkMatch {
        public final NavDestination destination;
        public final Bundle matchingArgs;

        public DeepLinkMatch(NavDestination destination, Bundle arguments) {
            this.destination = destination;
            matchingArgs = arguments;
        }
    }
}
