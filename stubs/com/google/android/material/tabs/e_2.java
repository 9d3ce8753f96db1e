// Stand-in for material TabLayoutMediator (shrunk e_2; field d = the pager's adapter, e = attached,
// a() = populateTabsFromPagerAdapter; b_2 = TabConfigurationStrategy, c_2 = the pager callback that
// selects tabs, d = the tab listener that moves the pager, a_2 = the adapter observer that rebuilds tabs).
// The app inlines attach(), so these parts work as that code calls them.
package com.google.android.material.tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class e_2 {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final b_2 strategy;
    public RecyclerView.Adapter d;
    public boolean e;

    public e_2(TabLayout tabLayout, ViewPager2 viewPager, b_2 strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    /** One tab per page, configured by the strategy; the current page's tab is selected. */
    public final void a() {
        tabLayout.removeAllTabs();
        if (d == null) {
            return;
        }
        int count = d.getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.g_2 tab = tabLayout.i();
            strategy.a(tab, i);
            tabLayout.b(tab, false);
        }
        if (count > 0) {
            int current = Math.min(viewPager.getCurrentItem(), count - 1);
            if (tabLayout.getSelectedTab() != tabLayout.c.get(current)) {
                tabLayout.selectTab(tabLayout.c.get(current));
            }
        }
    }

    public interface b_2 {
        /** onConfigureTab: sets the tab's text or view for a page. */
        default void a(TabLayout.g_2 tab, int position) {
        }
    }

    public static class c_2 extends ViewPager2.OnPageChangeCallback {
        private final TabLayout tabLayout;

        public c_2(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageSelected(int position) {
            if (position < tabLayout.c.size() && tabLayout.getSelectedTab() != tabLayout.c.get(position)) {
                tabLayout.selectTab(tabLayout.c.get(position));
            }
        }
    }

    public static class d implements TabLayout.d {
        private final ViewPager2 viewPager;
        private final boolean smoothScroll;

        public d(ViewPager2 viewPager, boolean smoothScroll) {
            this.viewPager = viewPager;
            this.smoothScroll = smoothScroll;
        }

        @Override
        public void a(TabLayout.g_2 tab) {
        }

        @Override
        public void b() {
        }

        @Override
        public void c(TabLayout.g_2 tab) {
            viewPager.setCurrentItem(tab.d, smoothScroll);
        }
    }

    public final class a_2 extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            a();
        }
    }
}
