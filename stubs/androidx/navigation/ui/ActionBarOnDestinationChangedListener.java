// Stand-in for androidx ActionBarOnDestinationChangedListener: on each destination change the
// action bar takes the destination's label as title and shows the up button, except on a
// top-level destination with no drawer to open.
package androidx.navigation.ui;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.navigation.NavController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavDestination;

public final class ActionBarOnDestinationChangedListener implements NavController.OnDestinationChangedListener {
    private final AppCompatActivity activity;
    private final AppBarConfiguration configuration;

    public ActionBarOnDestinationChangedListener(AppCompatActivity activity, AppBarConfiguration configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null) {
            throw new IllegalStateException("Activity " + activity + " does not have an ActionBar set via setSupportActionBar()");
        }
        if (destination.label != null) {
            actionBar.setTitle(destination.label);
        }
        actionBar.setDisplayHomeAsUpEnabled(configuration.openableLayout != null
                || !NavigationUI.matchDestinations(destination, configuration.topLevelDestinations));
    }
}
