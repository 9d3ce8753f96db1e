// Stand-in for androidx DrawerLayout: a FrameLayout whose child with a start or end
// android:layout_gravity is the drawer, hidden until opened and drawn over the content.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.Openable;

/**
 * Unlike DrawerLayout, open and close here only switch the first left- or right-gravity child
 * between visible and gone, with no sliding, scrim or lock modes.
 */
public class DrawerLayout extends FrameLayout implements Openable {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        close();
    }

    private View drawer() {
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            int side = ((LayoutParams) child.getLayoutParams()).gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (side == Gravity.LEFT || side == Gravity.RIGHT) {
                return child;
            }
        }
        return null;
    }

    @Override
    public final void open() {
        View drawer = drawer();
        if (drawer != null) {
            drawer.setVisibility(VISIBLE);
            drawer.bringToFront();
        }
    }

    @Override
    public final void close() {
        View drawer = drawer();
        if (drawer != null) {
            drawer.setVisibility(GONE);
        }
    }
}
