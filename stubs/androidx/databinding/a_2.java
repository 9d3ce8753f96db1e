// Stand-in for androidx DataBinderMapper (shrunk name a_2): b = getDataBinder for one view,
// c = for several, a = collectDependencies.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class a_2 {
    public abstract ViewDataBinding b(b_2 component, View view, int layoutId);

    public abstract ViewDataBinding c(b_2 component, View[] views, int layoutId);

    public List<a_2> a() {
        return Collections.emptyList();
    }
}
