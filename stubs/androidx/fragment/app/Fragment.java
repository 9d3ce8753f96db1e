// Stand-in for androidx Fragment, with the members the app calls and the fields it reads
// (mArguments, mFragmentManager, mCalled, mView, mViewLifecycleOwner). FragmentManager drives the
// lifecycle; results and permission answers come back through the host activity.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner {
    public Bundle mArguments;
    public FragmentManager mFragmentManager;
    public boolean mCalled;
    public View mView;
    public FragmentViewLifecycleOwner mViewLifecycleOwner;
    /** The view its view goes in, when the transaction named the view itself. */
    public ViewGroup mContainer;
    /** Else the id of the view its view goes in, looked up when the view is made. */
    int mContainerId;
    int state = Lifecycle.INITIALIZED;
    FragmentActivity host;
    FragmentManager childManager;
    Lifecycle lifecycle = new Lifecycle();
    final HashMap<String, ViewModel> viewModels = new HashMap<>();

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Reads the attributes of the layout element that declared this fragment. */
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
        mCalled = true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public final FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public final Context getContext() {
        return host;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public LayoutInflater getLayoutInflater() {
        return requireActivity().getLayoutInflater();
    }

    public final FragmentManager getChildFragmentManager() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
        }
        if (childManager == null) {
            childManager = new FragmentManager(host, this);
            childManager.dispatch(state);
        }
        return childManager;
    }

    /** The fragment whose child manager holds this one, else null. */
    public final Fragment getParentFragment() {
        return mFragmentManager != null ? mFragmentManager.parent : null;
    }

    public final FragmentManager getParentFragmentManager() {
        if (mFragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return mFragmentManager;
    }

    public final void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public final void startActivityForResult(Intent intent, int requestCode) {
        requireActivity().startActivityFromFragment(this, intent, requestCode);
    }

    public final void requestPermissions(String[] permissions) {
        requireActivity().requestPermissionsFromFragment(this, permissions);
    }

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public final HashMap<String, ViewModel> getViewModelStore() {
        return viewModels;
    }

    /** Makes the view: onCreateView with the container, which receives the returned view. */
    void performCreateView(ViewGroup container) {
        mViewLifecycleOwner = new FragmentViewLifecycleOwner();
        View view = onCreateView(getLayoutInflater(), container, null);
        if (view == null) {
            mViewLifecycleOwner = null;
            return;
        }
        mView = view;
        if (container != null) {
            container.addView(view);
        }
    }

    void performDestroyView() {
        if (mView != null && mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        mView = null;
        mViewLifecycleOwner = null;
    }
}
