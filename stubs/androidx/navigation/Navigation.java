// Stand-in for androidx Navigation: the NavController of the nav host a view is in, or of an
// activity (the nav host's id is not given: the first nav host in its views).
package androidx.navigation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Walks up from a view, or depth-first down an activity's decor view, to the first
 * FragmentContainerView holding a NavHostFragment, unlike androidx, which reads a tag set on the
 * host's view.
 */
public class Navigation {
    public static NavController findNavController(View view) {
        for (View node = view; node != null; node = node.getParent() instanceof View ? (View) node.getParent() : null) {
            if (node instanceof FragmentContainerView
                    && ((FragmentContainerView) node).fragment instanceof NavHostFragment) {
                return ((NavHostFragment) ((FragmentContainerView) node).fragment).navController;
            }
        }
        throw new IllegalStateException("View " + view + " does not have a NavController set");
    }

    public static NavController findNavController(Activity activity) {
        NavController found = search(activity.getWindow().getDecorView());
        if (found == null) {
            throw new IllegalStateException("Activity " + activity + " does not have a NavController set");
        }
        return found;
    }

    private static NavController search(View view) {
        if (view instanceof FragmentContainerView
                && ((FragmentContainerView) view).fragment instanceof NavHostFragment) {
            return ((NavHostFragment) ((FragmentContainerView) view).fragment).navController;
        }
        if (view instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
                NavController found = search(((ViewGroup) view).getChildAt(k));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
