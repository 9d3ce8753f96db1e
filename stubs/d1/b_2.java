// Stand-in for androidx AppBarConfiguration (shrunk d1.b_2): a = the top-level destination ids,
// b = the layout up opens on a top-level destination (the drawer).
package d1;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.Set;

public final class b_2 {
    public final Set<Integer> a;
    public final p0.c_2 b;

    public b_2(Set<Integer> topLevelDestinationIds, DrawerLayout drawerLayout) {
        a = topLevelDestinationIds;
        b = drawerLayout;
    }
}
