// Stand-in for androidx ViewPager: a FrameLayout that instantiates every page of its PagerAdapter
// and shows only the current one; setCurrentItem or a horizontal swipe changes it and tells the
// page listeners.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private PagerAdapter adapter;
    private final List<Object> pages = new ArrayList<>();
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private int current;
    private float downX;
    private float downY;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.mViewPagerObserver = null;
            for (int i = pages.size() - 1; i >= 0; i--) {
                this.adapter.destroyItem(this, i, pages.remove(i));
            }
            this.adapter.finishUpdate(this);
        }
        this.adapter = adapter;
        current = 0;
        if (adapter != null) {
            adapter.mViewPagerObserver = observer;
            populate();
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || pages.isEmpty()) {
            return;
        }
        item = Math.max(0, Math.min(item, pages.size() - 1));
        if (item == current) {
            return;
        }
        current = item;
        showCurrent();
        // Listeners get only onPageSelected, and the page switches at once: onPageScrolled and
        // onPageScrollStateChanged are never called, unlike the library, which scrolls to the page
        // and reports its progress.
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageSelected(item);
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    // Pages keep their objects across a data change (the library's POSITION_UNCHANGED); only the
    // count is followed.
    private void populate() {
        int count = adapter.getCount();
        while (pages.size() > count) {
            int last = pages.size() - 1;
            adapter.destroyItem(this, last, pages.remove(last));
        }
        // Every page is instantiated, unlike the library, which creates only the pages within its
        // offscreen limit (one on each side by default) and the others as the user moves.
        while (pages.size() < count) {
            pages.add(adapter.instantiateItem(this, pages.size()));
        }
        adapter.finishUpdate(this);
        current = Math.max(0, Math.min(current, count - 1));
        showCurrent();
    }

    private void showCurrent() {
        for (int c = 0; c < getChildCount(); c++) {
            View child = getChildAt(c);
            for (int p = 0; p < pages.size(); p++) {
                if (adapter.isViewFromObject(child, pages.get(p))) {
                    child.setVisibility(p == current ? VISIBLE : GONE);
                }
            }
        }
    }

    // A page view may arrive later, as a fragment's view does once its transaction runs.
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (adapter != null) {
            showCurrent();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return trackSwipe(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackSwipe(ev);
        return true;
    }

    // A horizontal swipe longer than a third of the width moves one page.
    private boolean trackSwipe(MotionEvent ev) {
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                return Math.abs(dx) > Math.abs(ev.getY() - downY) && Math.abs(dx) > 8;
            case MotionEvent.ACTION_UP:
                if (Math.abs(dx) > getWidth() / 3f && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    setCurrentItem(dx < 0 ? current + 1 : current - 1);
                }
                return false;
            default:
                return false;
        }
    }

    public interface OnPageChangeListener {
        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);

        void onPageScrolled(float positionOffset, int positionOffsetPixels);
    }
}
