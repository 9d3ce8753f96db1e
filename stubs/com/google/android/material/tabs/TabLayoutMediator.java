// Stand-in for material TabLayoutMediator: adapter is the pager's adapter and attached whether it
// is attached; populateTabsFromPagerAdapter rebuilds the tabs. The app inlines attach(), so its
// parts (TabConfigurationStrategy, TabLayoutOnPageChangeCallback, ViewPagerOnTabSelectedListener,
// PagerAdapterObserver) work as that code calls them.
package com.google.android.material.tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class TabLayoutMediator {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final TabConfigurationStrategy strategy;
    public RecyclerView.Adapter adapter;
    public boolean attached;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    /** One tab per page, configured by the strategy; the current page's tab is selected. */
    public final void populateTabsFromPagerAdapter() {
        tabLayout.removeAllTabs();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            strategy.onConfigureTab(tab, i);
            tabLayout.addTab(tab, false);
        }
        if (count > 0) {
            int current = Math.min(viewPager.getCurrentItem(), count - 1);
            if (tabLayout.getSelectedTab() != tabLayout.tabs.get(current)) {
                tabLayout.selectTab(tabLayout.tabs.get(current));
            }
        }
    }

    /**
     * onConfigureTab has an empty default here but is abstract in material, so a strategy that
     * skips it leaves each tab blank.
     */
    public interface TabConfigurationStrategy {
        /** Sets the tab's text or view for a page. */
        default void onConfigureTab(TabLayout.Tab tab, int position) {
        }
    }

    /**
     * Scrolling is not followed, unlike material's callback, which moves the indicator.
     */
    public static class TabLayoutOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
        private final TabLayout tabLayout;

        public TabLayoutOnPageChangeCallback(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageSelected(int position) {
            if (position < tabLayout.tabs.size() && tabLayout.getSelectedTab() != tabLayout.tabs.get(position)) {
                tabLayout.selectTab(tabLayout.tabs.get(position));
            }
        }
    }

    public static class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
        private final ViewPager2 viewPager;
        private final boolean smoothScroll;

        public ViewPagerOnTabSelectedListener(ViewPager2 viewPager, boolean smoothScroll) {
            this.viewPager = viewPager;
            this.smoothScroll = smoothScroll;
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabUnselected() {
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            viewPager.setCurrentItem(tab.position, smoothScroll);
        }
    }

    public final class PagerAdapterObserver extends RecyclerView.AdapterDataObserver {
        /**
         * Only whole-data changes rebuild the tabs; material's observer also rebuilds on item
         * ranges changed, inserted, removed or moved.
         */
        @Override
        public void onChanged() {
            populateTabsFromPagerAdapter();
        }
    }
}
