// Stand-in for androidx ViewBindings: the app's own AppUtils.findViewByIdRecursive under the
// library's name.
package androidx.viewbinding;

import android.view.View;

import app.util.AppUtils;

public class ViewBindings {
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return (T) AppUtils.findViewByIdRecursive(rootView, id);
    }
}
