// Stand-in for androidx Fragment (shrunk alias o_2). The app calls it under shrunk names:
// E = onCreateView, N = onResume, B = onActivityResult, M = onRequestPermissionsResult,
// l/V = (require)Activity, n/W = (require)Context, s = getResources, o = getLayoutInflater,
// m = getChildFragmentManager, b0 = startActivity, c0 = startActivityForResult,
// U = requestPermissions, and fields i = arguments, v = the FragmentManager holding it,
// G = mCalled, I = its view, S = its view's lifecycle owner. FragmentManager drives the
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
import androidx.lifecycle.f0_2;
import androidx.lifecycle.n;

import java.util.HashMap;

public class Fragment implements n, ViewModelStoreOwner {
    public Bundle i;
    public b0_2 v;
    public boolean G;
    public View I;
    public FragmentViewLifecycleOwner S;
    /** The view its view goes in, when the transaction named the view itself. */
    public ViewGroup mContainer;
    /** Else the id of the view its view goes in, looked up when the view is made. */
    int mContainerId;
    int state = Lifecycle.INITIALIZED;
    FragmentActivity host;
    b0_2 childManager;
    Lifecycle lifecycle = new Lifecycle();
    final HashMap<String, f0_2> viewModels = new HashMap<>();

    public View E(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Reads the attributes of the layout element that declared this fragment. */
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void N() {
        G = true;
    }

    public void B(int requestCode, int resultCode, Intent data) {
    }

    public void M(int requestCode, String[] permissions, int[] grantResults) {
    }

    public final p_2 l() {
        return (p_2) host;
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public final p_2 V() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return (p_2) host;
    }

    public final Context n() {
        return host;
    }

    public final Context getContext() {
        return host;
    }

    public final p_2 requireActivity() {
        return V();
    }

    public final Context W() {
        return V();
    }

    public final Context requireContext() {
        return W();
    }

    public final Resources s() {
        return W().getResources();
    }

    public final Resources getResources() {
        return s();
    }

    public final Bundle getArguments() {
        return i;
    }

    public final LayoutInflater o() {
        return getLayoutInflater();
    }

    public LayoutInflater getLayoutInflater() {
        return V().getLayoutInflater();
    }

    public final b0_2 m() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
        }
        if (childManager == null) {
            childManager = new b0_2(host, this);
            childManager.dispatch(state);
        }
        return childManager;
    }

    /** The fragment whose child manager holds this one, else null. */
    public final Fragment getParentFragment() {
        return v != null ? v.parent : null;
    }

    public final FragmentManager getParentFragmentManager() {
        if (v == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return v;
    }

    public final void b0(Intent intent) {
        V().startActivity(intent);
    }

    public final void c0(Intent intent, int requestCode) {
        V().startActivityFromFragment(this, intent, requestCode);
    }

    public final void U(String[] permissions) {
        V().requestPermissionsFromFragment(this, permissions);
    }

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public final HashMap<String, f0_2> getViewModelStore() {
        return viewModels;
    }

    /** Makes the view: E with the container, which receives the returned view. */
    void performCreateView(ViewGroup container) {
        S = new FragmentViewLifecycleOwner();
        View view = E(getLayoutInflater(), container, null);
        if (view == null) {
            S = null;
            return;
        }
        I = view;
        if (container != null) {
            container.addView(view);
        }
    }

    void performDestroyView() {
        if (I != null && I.getParent() instanceof ViewGroup) {
            ((ViewGroup) I.getParent()).removeView(I);
        }
        I = null;
        S = null;
    }
}
