// Stand-in for androidx Navigation under its shrunk name app.util.b0_2: b finds a view's
// NavController; a finds the activity's (the nav host's id is not given: the first nav host in
// its views).
package app.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

public class b0_2 extends Navigation {
    public static i_2 a(Activity activity) {
        i_2 found = search(activity.getWindow().getDecorView());
        if (found == null) {
            throw new IllegalStateException("Activity " + activity + " does not have a NavController set");
        }
        return found;
    }

    public static i_2 b(View view) {
        return (i_2) findNavController(view);
    }

    private static i_2 search(View view) {
        if (view instanceof FragmentContainerView
                && ((FragmentContainerView) view).fragment instanceof NavHostFragment) {
            return (i_2) ((NavHostFragment) ((FragmentContainerView) view).fragment).navController;
        }
        if (view instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
                i_2 found = search(((ViewGroup) view).getChildAt(k));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
