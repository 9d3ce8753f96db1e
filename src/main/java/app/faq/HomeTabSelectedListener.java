/*
 * Keeps the home pager in step with the tab bar and resets the FAQ tab to its category menu when
 * that tab is tapped again. HomeFragmentCallback passes whether the appointment tab exists as
 * wasSelected, and that moves the FAQ tab from index 1 to 2.
 */
package app.faq;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.home.ui.home.HomeFragment;
import com.google.android.material.tabs.TabLayout;

public final class HomeTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final HomeFragment fragment;

    public final Boolean wasSelected;

    @Override
    public final void onTabUnselected() {
    }

    public HomeTabSelectedListener(HomeFragment fragment, Boolean wasSelected) {
        this.fragment = fragment;
        this.wasSelected = wasSelected;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Tab positions map one-to-one onto pager pages because the pager was built with the tab
        // count.
        this.fragment.viewPager.setCurrentItem(tab.position);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // With wasSelected false, reselecting tab 1 resets; with true, tab 2 does. The replace is
        // not added to the back stack, so Back does not undo the reset.
        if ((tab.position == 1 && !this.wasSelected) || (tab.position == 2 && this.wasSelected)) {
            FragmentManager fragmentManager = this.fragment.getChildFragmentManager();
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.replace(R.id.child_fragment_container, new FaqCategoryFragment());
            transaction.commit();
        }
    }
}
