// Stand-in for androidx FragmentPagerAdapter : each page is the fragment getItem
// gives, added through the FragmentManager into the ViewPager (found by its id) and taken out when
// the page goes. The behavior argument is not modelled: every page is resumed.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager manager;
    private BackStackRecord transaction;

    public FragmentPagerAdapter(FragmentManager fm, int behavior) {
        manager = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = getItem(position);
        transaction().doAddOp(container.getId(), fragment, null, BackStackRecord.OP_ADD);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        transaction().remove((Fragment) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).mView == view;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            transaction.commit();
            transaction = null;
        }
    }

    private BackStackRecord transaction() {
        if (transaction == null) {
            transaction = new BackStackRecord(manager);
        }
        return transaction;
    }
}
