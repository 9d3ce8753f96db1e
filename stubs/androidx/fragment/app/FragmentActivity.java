// Stand-in for androidx FragmentActivity: an Activity whose lifecycle drives its FragmentManager
// and whose back press goes to the default nav host, then to the fragment back stack, and only
// then finishes. A fragment's activity results and
// permission answers are routed back to it by a key in the request code's upper 16 bits.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;

/**
 * Unlike the library, a back press goes straight to the FragmentManager rather than through an
 * OnBackPressedDispatcher and its registered callbacks.
 */
public class FragmentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    final FragmentManager fragments = new FragmentManager(this, null);
    private final Lifecycle lifecycle = new Lifecycle();
    private final HashMap<String, ViewModel> viewModels = new HashMap<>();
    private final SparseArray<Fragment> requesters = new SparseArray<>();
    private int nextRequestKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.setState(Lifecycle.CREATED);
        fragments.dispatch(Lifecycle.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.setState(Lifecycle.STARTED);
        fragments.dispatch(Lifecycle.STARTED);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        lifecycle.setState(Lifecycle.RESUMED);
        fragments.dispatch(Lifecycle.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.dispatch(Lifecycle.STARTED);
        lifecycle.setState(Lifecycle.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.dispatch(Lifecycle.CREATED);
        lifecycle.setState(Lifecycle.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatch(Lifecycle.DESTROYED);
        lifecycle.setState(Lifecycle.DESTROYED);
        // View models are cleared on every destroy here, while the library keeps them when the
        // activity is only being recreated for a configuration change.
        viewModels.clear();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (!fragments.handleBack()) {
            super.onBackPressed();
        }
    }

    final void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        startActivityForResult(intent, requestKey(fragment) | (requestCode & 0xffff));
    }

    final void requestPermissionsFromFragment(Fragment fragment, String[] permissions) {
        // The fragment always gets request code 0 in its answer, since this stub's
        // requestPermissions takes none, unlike the library's, which hands the caller's code back.
        requestPermissions(permissions, requestKey(fragment));
    }

    private int requestKey(Fragment fragment) {
        nextRequestKey = nextRequestKey % 0x7fff + 1;
        requesters.put(nextRequestKey, fragment);
        return nextRequestKey << 16;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment fragment = requesters.get(requestCode >>> 16);
        if (fragment == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        requesters.remove(requestCode >>> 16);
        fragment.onActivityResult(requestCode & 0xffff, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Fragment fragment = requesters.get(requestCode >>> 16);
        if (fragment != null) {
            requesters.remove(requestCode >>> 16);
            fragment.onRequestPermissionsResult(requestCode & 0xffff, permissions, grantResults);
        }
    }

    public final FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public final HashMap<String, ViewModel> getViewModelStore() {
        return viewModels;
    }
}
