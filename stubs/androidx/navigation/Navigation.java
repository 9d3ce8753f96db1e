// Stand-in for androidx Navigation: the NavController of the nav host a view is in.
package androidx.navigation;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.fragment.NavHostFragment;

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
}
