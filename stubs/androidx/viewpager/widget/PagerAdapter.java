// Stand-in for androidx PagerAdapter: mObservable tells its observers of a data change, and
// mViewPagerObserver is the one its ViewPager sets.
package androidx.viewpager.widget;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public final DataSetObservable mObservable = new DataSetObservable();
    public DataSetObserver mViewPagerObserver;

    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public abstract boolean isViewFromObject(View view, Object object);

    /** Called once the pages of one update are instantiated or destroyed. */
    public void finishUpdate(ViewGroup container) {
    }
}
