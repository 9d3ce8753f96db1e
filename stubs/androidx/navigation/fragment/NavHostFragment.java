// Stand-in for androidx NavHostFragment: made by FragmentContainerView from android:name, it
// reads app:navGraph and app:defaultNavHost from the layout and owns the NavController that puts
// the graph's fragments in that container. As default nav host it takes back presses first.
package androidx.navigation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

public class NavHostFragment extends Fragment {
    private static final String APP = "http://schemas.android.com/apk/res-auto";

    public NavController navController;
    private int graphId;
    private boolean defaultNavHost;

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        graphId = attrs.getAttributeResourceValue(APP, "navGraph", 0);
        defaultNavHost = attrs.getAttributeBooleanValue(APP, "defaultNavHost", false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        navController = new NavController(this);
        if (defaultNavHost) {
            mFragmentManager.navigationBack = () -> navController.getBackStackSize() > 1 && navController.popBackStack();
        }
        if (graphId != 0) {
            navController.setGraph(graphId);
        }
    }
}
