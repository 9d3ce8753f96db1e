// Stand-in for androidx ActionBarOnDestinationChangedListener (shrunk d1.a_2): on each destination
// change the action bar takes the destination's label as title and shows the up button, except on
// a top-level destination with no drawer to open.
package d1;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.navigation.NavController;

import app.util.g0_2;
import app.util.r_2;

import androidx.appcompat.app.AppCompatActivity;

public final class a_2 implements NavController.OnDestinationChangedListener {
    private final AppCompatActivity activity;
    private final b_2 configuration;

    public a_2(AppCompatActivity activity, b_2 configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(NavController controller, r_2 destination, Bundle arguments) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null) {
            throw new IllegalStateException("Activity " + activity + " does not have an ActionBar set via setSupportActionBar()");
        }
        if (destination.label != null) {
            actionBar.setTitle(destination.label);
        }
        actionBar.m(configuration.b != null || !g0_2.B(destination, configuration.a));
    }
}
