// Stand-in for androidx AppCompatActivity (shrunk alias e.h; also activity.CompatActivity).
// Shrunk names: G = setSupportActionBar, E = getSupportActionBar, F = onSupportNavigateUp.
// The support action bar is the framework one: the Toolbar (an android.widget.Toolbar) goes to
// Activity.setActionBar, and its up button reaches onNavigateUp, hence onSupportNavigateUp / F.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.p_2;

public class AppCompatActivity extends p_2 {
    private ActionBar supportActionBar;

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public final void G(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        if (bar == null) {
            return null;
        }
        if (supportActionBar == null || supportActionBar.bar != bar) {
            supportActionBar = new ActionBar(bar);
        }
        return supportActionBar;
    }

    public final ActionBar E() {
        return getSupportActionBar();
    }

    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }

    public boolean onSupportNavigateUp() {
        return F();
    }

    /** Without an override, up goes to the manifest's parent activity, if there is one. */
    public boolean F() {
        return super.onNavigateUp();
    }
}
