// Stand-in for androidx NavigationUI: whether a destination, or a graph enclosing it, is one of
// the given ids (the app's own AppUtils.hasDestinationIn under the library's name).
package androidx.navigation.ui;

import androidx.navigation.NavDestination;

import app.util.AppUtils;

import java.util.Set;

public final class NavigationUI {
    public static boolean matchDestinations(NavDestination destination, Set<Integer> destinationIds) {
        return AppUtils.hasDestinationIn(destination, destinationIds);
    }
}
