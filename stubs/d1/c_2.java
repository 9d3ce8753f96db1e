// Stand-in for the NavigationUI drawer item listener (shrunk d1.c_2): a selected item navigates to
// the destination with the item's id (popping to the start destination, reusing it if on top) and
// closes the drawer; an item with no such destination is not handled.
package d1;

import android.view.MenuItem;
import android.view.ViewParent;

import app.util.i_2;
import app.util.t_2;
import app.util.x;

import com.google.android.material.navigation.NavigationView;

public final class c_2 implements NavigationView.OnNavigationItemSelectedListener {
    private final i_2 navController;
    private final NavigationView navigationView;

    public c_2(i_2 navController, NavigationView navigationView) {
        this.navController = navController;
        this.navigationView = navigationView;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        boolean handled;
        try {
            int start = t_2.a_2.a(navController.i()).j;
            navController.navigate(item.getItemId(), null, new x(true, true, start, false, true, -1, -1, -1, -1));
            handled = navController.g() != null && navController.g().j == item.getItemId();
        } catch (IllegalArgumentException e) {
            handled = false;
        }
        ViewParent parent = navigationView.getParent();
        if (handled && parent instanceof p0.c_2) {
            ((p0.c_2) parent).close();
        }
        return handled;
    }
}
