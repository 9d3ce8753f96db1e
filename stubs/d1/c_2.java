// Stand-in for the NavigationUI drawer item listener (shrunk d1.c_2): a selected item navigates to
// the destination with the item's id (popping to the start destination, reusing it if on top) and
// closes the drawer; an item with no such destination is not handled.
package d1;

import android.view.MenuItem;
import android.view.ViewParent;

import androidx.customview.widget.Openable;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

import com.google.android.material.navigation.NavigationView;

public final class c_2 implements NavigationView.OnNavigationItemSelectedListener {
    private final NavController navController;
    private final NavigationView navigationView;

    public c_2(NavController navController, NavigationView navigationView) {
        this.navController = navController;
        this.navigationView = navigationView;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        boolean handled;
        try {
            int start = NavGraph.Companion.findStartDestination(navController.getGraph()).id;
            navController.navigate(item.getItemId(), null, new NavOptions(true, true, start, false, true, -1, -1, -1, -1));
            handled = navController.getCurrentDestination() != null && navController.getCurrentDestination().id == item.getItemId();
        } catch (IllegalArgumentException e) {
            handled = false;
        }
        ViewParent parent = navigationView.getParent();
        if (handled && parent instanceof Openable) {
            ((Openable) parent).close();
        }
        return handled;
    }
}
