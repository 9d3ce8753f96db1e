// Stand-in for androidx SwipeRefreshLayout: a FrameLayout. Pulling down further than 64dp while its
// content is at the top starts refreshing and calls the listener; setRefreshing stops it.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    private OnRefreshListener listener;
    private boolean refreshing;
    private boolean pulling;
    private float downY;

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Only the flag changes and no progress indicator is drawn, unlike the library, which shows or
     * hides its spinner; as in the library, the listener is not called from here.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return trackPull(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackPull(ev);
        return true;
    }

    private boolean trackPull(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                pulling = !refreshing && dy > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        && (getChildCount() == 0 || !getChildAt(0).canScrollVertically(-1));
                break;
            case MotionEvent.ACTION_UP:
                if (pulling && dy > 64 * getResources().getDisplayMetrics().density) {
                    refreshing = true;
                    if (listener != null) {
                        listener.onRefresh();
                    }
                }
                pulling = false;
                break;
            default:
                pulling = false;
        }
        return pulling;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
