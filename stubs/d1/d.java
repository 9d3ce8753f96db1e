// Stand-in for the NavigationUI listener that checks the drawer item of the current destination
// (shrunk d1.d); it removes itself once the navigation view is gone.
package d1;

import android.os.Bundle;
import android.view.Menu;

import androidx.navigation.NavController;

import app.util.AppUtils;
import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;

public final class d implements NavController.OnDestinationChangedListener {
    private final WeakReference<NavigationView> navigationView;
    private final NavController navController;

    public d(WeakReference<NavigationView> navigationView, NavController navController) {
        this.navigationView = navigationView;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        NavigationView view = navigationView.get();
        if (view == null) {
            navController.removeOnDestinationChangedListener(this);
            return;
        }
        Menu menu = view.getMenu();
        for (int k = 0; k < menu.size(); k++) {
            // Checking one item of a single-choice group unchecks the others.
            if (AppUtils.hasDestinationWithId(destination, menu.getItem(k).getItemId())) {
                menu.getItem(k).setChecked(true);
            }
        }
    }
}
