// Stand-in for androidx AppBarConfiguration: the top-level destination ids, and the layout up
// opens on a top-level destination (the drawer).
package androidx.navigation.ui;

import androidx.customview.widget.Openable;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.Set;

public final class AppBarConfiguration {
    public final Set<Integer> topLevelDestinations;
    public final Openable openableLayout;

    public AppBarConfiguration(Set<Integer> topLevelDestinationIds, DrawerLayout drawerLayout) {
        topLevelDestinations = topLevelDestinationIds;
        openableLayout = drawerLayout;
    }
}
