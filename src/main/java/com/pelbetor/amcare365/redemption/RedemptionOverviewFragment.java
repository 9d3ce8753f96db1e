/*
 * Builds the overview page: two tabs with Collect selected first, and a ViewPager whose adapter
 * gets the child fragment manager and the tab count. Swipes move the selected tab through
 * TabLayoutOnPageChangeListener, and tab taps move the pager through the anonymous listener.
 */
package com.pelbetor.amcare365.redemption;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelbetor.amcare365.R;

import app.redemption.RedemptionPagerAdapter;

/**
 * Start of the redemption graph: a Collect and a History tab over RedemptionPagerAdapter's pages,
 * kept in step both ways.
 */
public class RedemptionOverviewFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_redemption_overview, container, false);
        TabLayout tabLayout = view.findViewById(R.id.tablayout);
        ViewPager viewPager = view.findViewById(R.id.viewPager);
        tabLayout.addTab(tabLayout.newTab().setText("Collect"), true);
        tabLayout.addTab(tabLayout.newTab().setText("History"), false);
        // The tabs must be added before this line, because the count read here sets the adapter's
        // page count (2). The child manager is used because the pages live inside this fragment.
        viewPager.setAdapter(new RedemptionPagerAdapter(getChildFragmentManager(), tabLayout.getTabCount()));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected() {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab index maps straight to the page: 0 is Collect and 1 is History.
                viewPager.setCurrentItem(tab.position);
            }
        });
        return view;
    }
}
