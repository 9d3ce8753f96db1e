// Stand-in for material TabLayout (shrunk: i() = newTab, b(tab, select) = addTab, c = the tabs,
// a(listener) = addOnTabSelectedListener, n(...) = setScrollPosition; g_2 = Tab with e = custom view,
// d = position, b() = updateView; d = OnTabSelectedListener; h = TabLayoutOnPageChangeListener).
// A horizontal LinearLayout with one equal-width view per tab; clicking a tab selects it.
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
    public final ArrayList<g_2> c = new ArrayList<>();
    private final ArrayList<d> listeners = new ArrayList<>();
    private g_2 selected;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public g_2 i() {
        return new g_2(this);
    }

    public void b(g_2 tab, boolean setSelected) {
        tab.d = c.size();
        c.add(tab);
        addView(tab.view, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (setSelected) {
            selectTab(tab);
        }
    }

    public int getTabCount() {
        return c.size();
    }

    public void a(d listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Marks the tab at position as selected on screen, without telling the listeners. */
    public void n(int position, float positionOffset, boolean updateSelectedTabView, boolean updateIndicator) {
        if (updateSelectedTabView && position >= 0 && position < c.size()) {
            for (g_2 tab : c) {
                tab.view.setSelected(tab.d == position);
            }
        }
    }

    public void removeAllTabs() {
        removeAllViews();
        c.clear();
        selected = null;
    }

    public g_2 getSelectedTab() {
        return selected;
    }

    public void selectTab(g_2 tab) {
        ArrayList<d> toTell = new ArrayList<>(listeners);
        if (tab == selected) {
            if (tab != null) {
                for (d listener : toTell) {
                    listener.a(tab);
                }
            }
            return;
        }
        boolean hadSelection = selected != null;
        selected = tab;
        for (g_2 t : c) {
            t.view.setSelected(t == tab);
        }
        if (hadSelection) {
            for (d listener : toTell) {
                listener.b();
            }
        }
        if (tab != null) {
            for (d listener : toTell) {
                listener.c(tab);
            }
        }
    }

    public static class g_2 {
        public View e;
        public int d = -1;
        private CharSequence text;
        final FrameLayout view;

        g_2(final TabLayout parent) {
            view = new FrameLayout(parent.getContext());
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    parent.selectTab(g_2.this);
                }
            });
        }

        public g_2 setText(CharSequence text) {
            this.text = text;
            b();
            return this;
        }

        /** Shows the custom view if there is one, else the text. */
        public void b() {
            view.removeAllViews();
            View content = e;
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

    /** a = reselected, b = unselected (the tab argument is not in the code), c = selected. */
    public interface d {
        void a(g_2 tab);

        void b();

        void c(g_2 tab);
    }

    /** Selects the tab of the page the ViewPager shows. */
    public static class h implements ViewPager.OnPageChangeListener {
        private final TabLayout tabLayout;

        public h(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {
            if (position < tabLayout.c.size() && tabLayout.selected != tabLayout.c.get(position)) {
                tabLayout.selectTab(tabLayout.c.get(position));
            }
        }

        @Override
        public void onPageScrolled(float positionOffset, int positionOffsetPixels) {
        }
    }
}
