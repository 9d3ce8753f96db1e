// Stand-in for androidx CoordinatorLayout: a FrameLayout; only the LayoutParams/Behavior types that
// merged library code (AppUtils.findBottomSheetBehavior) names.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public Behavior mBehavior;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    public abstract static class Behavior<V extends View> {
    }
}
