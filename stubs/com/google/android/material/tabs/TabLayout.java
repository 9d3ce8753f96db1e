// Stand-in for material TabLayout: a horizontal LinearLayout with one equal-width view per tab; clicking a tab selects it.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class TabLayout extends LinearLayout {
    public final ArrayList<Tab> tabs = new ArrayList<>();
    private final ArrayList<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selected;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab, boolean setSelected) {
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (setSelected) {
            selectTab(tab);
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Marks the tab at position as selected on screen, without telling the listeners. */
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedTabView,
            boolean updateIndicator) {
        // positionOffset and updateIndicator are ignored and no indicator is drawn; material picks
        // the tab by rounding position plus offset and moves its indicator.
        if (updateSelectedTabView && position >= 0 && position < tabs.size()) {
            for (Tab tab : tabs) {
                tab.view.setSelected(tab.position == position);
            }
        }
    }

    public void removeAllTabs() {
        removeAllViews();
        // Removed tabs keep their old position, where material resets each one to -1.
        tabs.clear();
        selected = null;
    }

    public Tab getSelectedTab() {
        return selected;
    }

    public void selectTab(Tab tab) {
        // Listeners are told in the order they were added, whereas material walks its list from
        // the last added to the first.
        ArrayList<OnTabSelectedListener> toTell = new ArrayList<>(listeners);
        if (tab == selected) {
            if (tab != null) {
                for (OnTabSelectedListener listener : toTell) {
                    listener.onTabReselected(tab);
                }
            }
            return;
        }
        boolean hadSelection = selected != null;
        selected = tab;
        for (Tab t : tabs) {
            t.view.setSelected(t == tab);
        }
        if (hadSelection) {
            for (OnTabSelectedListener listener : toTell) {
                listener.onTabUnselected();
            }
        }
        if (tab != null) {
            for (OnTabSelectedListener listener : toTell) {
                listener.onTabSelected(tab);
            }
        }
    }

    public static class Tab {
        public View customView;
        public int position = -1;
        private CharSequence text;
        final FrameLayout view;

        Tab(final TabLayout parent) {
            view = new FrameLayout(parent.getContext());
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    parent.selectTab(Tab.this);
                }
            });
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            updateView();
            return this;
        }

        /** Shows the custom view if there is one, else the text. */
        public void updateView() {
            view.removeAllViews();
            View content = customView;
            if (content == null) {
                TextView label = new TextView(view.getContext());
                label.setText(text);
                label.setGravity(Gravity.CENTER);
                content = label;
            } else if (content.getParent() != null) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            view.addView(content);
        }
    }

    /** onTabUnselected has no tab argument in the code. */
    public interface OnTabSelectedListener {
        void onTabReselected(Tab tab);

        void onTabUnselected();

        void onTabSelected(Tab tab);
    }

    /** Selects the tab of the page the ViewPager shows. */
    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private final TabLayout tabLayout;

        public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {
            if (position < tabLayout.tabs.size() && tabLayout.selected != tabLayout.tabs.get(position)) {
                tabLayout.selectTab(tabLayout.tabs.get(position));
            }
        }

        @Override
        public void onPageScrolled(float positionOffset, int positionOffsetPixels) {
        }
    }
}
