// Stand-in for androidx FragmentContainerView: a FrameLayout for fragment views. With android:name
// in the layout it creates that fragment (handing it the element's attributes through onInflate)
// and adds it to the activity's FragmentManager with this view as its container.
package androidx.fragment.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FragmentContainerView extends FrameLayout {
    /** The fragment named by android:name, if any. */
    public Fragment fragment;

    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String name = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
        if (name == null) {
            return;
        }
        Context base = context;
        while (!(base instanceof FragmentActivity) && base instanceof ContextWrapper) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        try {
            fragment = (Fragment) Class.forName(name, true, context.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + name, e);
        }
        fragment.onInflate(context, attrs, null);
        new BackStackRecord(((FragmentActivity) base).getSupportFragmentManager()).add(this, fragment, null).commitNow();
    }
}
