// Stand-in for androidx FragmentPagerAdapter (shrunk alias i0_2): each page is the fragment getItem
// gives, added through the FragmentManager into the ViewPager (found by its id) and taken out when
// the page goes. The behavior argument is not modelled: every page is resumed.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager manager;
    private a_2 transaction;

    public FragmentPagerAdapter(FragmentManager fm, int behavior) {
        manager = fm;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    @Override
    public int c() {
        return getCount();
    }

    @Override
    public Object d(ViewGroup container, int position) {
        Fragment fragment = getItem(position);
        transaction().d(container.getId(), fragment, null, 1);
        return fragment;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        transaction().remove((Fragment) object);
    }

    @Override
    public boolean e(View view, Object object) {
        return ((Fragment) object).I == view;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            transaction.g();
            transaction = null;
        }
    }

    private a_2 transaction() {
        if (transaction == null) {
            transaction = new a_2(manager);
        }
        return transaction;
    }
}
