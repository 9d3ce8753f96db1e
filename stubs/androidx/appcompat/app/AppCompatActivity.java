// Stand-in for androidx AppCompatActivity. The support action bar is the framework one: the Toolbar (an android.widget.Toolbar) goes to
// Activity.setActionBar, and its up button reaches onNavigateUp, hence onSupportNavigateUp / F.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private ActionBar supportActionBar;

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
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

    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }

    /** Without an override, up goes to the manifest's parent activity, if there is one. */
    public boolean onSupportNavigateUp() {
        return super.onNavigateUp();
    }
}
