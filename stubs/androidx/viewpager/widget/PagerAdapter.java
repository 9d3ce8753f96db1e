// Stand-in for androidx PagerAdapter (shrunk: c() = getCount, d() = instantiateItem, a() = destroyItem,
// e() = isViewFromObject; field a = its DataSetObservable, field b = the observer its ViewPager sets).
package androidx.viewpager.widget;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public final DataSetObservable a = new DataSetObservable();
    public DataSetObserver b;

    public abstract int c();

    public abstract Object d(ViewGroup container, int position);

    public abstract void a(ViewGroup container, int position, Object object);

    public abstract boolean e(View view, Object object);

    /** Called once the pages of one update are instantiated or destroyed. */
    public void finishUpdate(ViewGroup container) {
    }
}
