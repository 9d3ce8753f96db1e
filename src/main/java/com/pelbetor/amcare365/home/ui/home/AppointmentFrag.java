/*
 * Hosts two tabs of appointment lists in a ViewPager2. onCreateView sets a two-page adapter on the
 * pager and then links a TabLayout to it by performing the TabLayoutMediator attach steps by hand.
 * Those steps take the pager's adapter, register the page-change callback, the tab-selected
 * listener and the adapter observer, then build the tabs and sync the selected one. The adapter
 * must already be on the pager when these steps run. Each page is an AppointmentUpcomingFrag whose
 * argument says which list it shows.
 */
package com.pelbetor.amcare365.home.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbetor.amcare365.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.databinding.TabsBaseBinding;

import app.handlers.MultiClickListener;

public class AppointmentFrag extends Fragment {

    public AppointmentFrag.PagerAdapter pagerAdapter;
    public TabsBaseBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                        Bundle savedInstanceState) {

        binding = (TabsBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_appointment, container, false,
                null);
        // Attach adapter to the view pager.
        binding.viewPager.setAdapter((pagerAdapter = new AppointmentFrag.PagerAdapter(getActivity())));

        TabLayout tabLayout = binding.tabLayout;
        ViewPager2 viewPager = binding.viewPager;
        TabLayoutMediator tabLayoutMediator =
                new TabLayoutMediator(tabLayout, viewPager
                        , new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                        // Every position other than 0 is labeled "Previous", which matches the
                        // adapter's two pages.
                        tab.setText(position == 0 ? "Upcoming" : "Previous");
                    }
                });

        // Attach the mediator to the tab layout and the view pager.
        if (tabLayoutMediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        if ((tabLayoutMediator.adapter = viewPager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        tabLayoutMediator.attached = true;
        TabLayoutMediator.TabLayoutOnPageChangeCallback pageCallback = new TabLayoutMediator.TabLayoutOnPageChangeCallback(tabLayout);
        // Keeps the selected tab and its indicator in step with the pager as the user swipes.
        viewPager.mExternalPageChangeCallbacks.mCallbacks.add(pageCallback);
        // Tapping a tab moves the pager to that page, and the true flag requests a smooth scroll.
        tabLayout.addOnTabSelectedListener(new TabLayoutMediator.ViewPagerOnTabSelectedListener(viewPager, true));
        TabLayoutMediator.PagerAdapterObserver adapterObserver = tabLayoutMediator.new PagerAdapterObserver();
        // Rebuilds the tabs whenever the adapter reports a data change.
        tabLayoutMediator.adapter.mObservable.registerObserver(adapterObserver);

        tabLayoutMediator.populateTabsFromPagerAdapter();
        // Moves the indicator to the pager's current page and selects that tab, so the tabs match
        // the pager from the start.
        tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0.0F, true, true);

        // The image button gets a click handler carrying code 9 together with this fragment.
        binding.imageButton.setOnClickListener(new MultiClickListener(9, this));

        return binding.mRoot;
    }

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final class PagerAdapter extends FragmentStateAdapter {
        public PagerAdapter(FragmentActivity fm) {
            super(fm);
        }

        /** Page 0 lists the upcoming appointments, page 1 the previous ones. */
        @Override
        public final Fragment createFragment(int position) {
            AppointmentUpcomingFrag page = new AppointmentUpcomingFrag();
            // The arguments Bundle is assigned directly; the "upcoming" flag is true only for
            // position 0.
            page.mArguments = new Bundle();
            page.mArguments.putBoolean("upcoming", position == 0);
            return page;
        }

        @Override
        public final int getItemCount() {
            // The tab titles assume exactly this page count.
            return 2;
        }
    }
}
