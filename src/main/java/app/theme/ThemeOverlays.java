/*
 * Wraps a view's context in an OverlayContext carrying the materialThemeOverlay style read from
 * its attributes, then reapplies any theme the view itself declares on top, so that theme keeps
 * precedence over the overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.pelbetor.amcare365.R;

import ui.OverlayContext;

public final class ThemeOverlays {
    public static final int[] overlayAttrs;
    public static final int[] themeAttrs;

    static {
        int[] attrs = new int[2];
        attrs[0] = android.R.attr.theme;
        attrs[1] = R.attr.theme;
        themeAttrs = attrs;
        attrs = new int[1];
        attrs[0] = R.attr.materialThemeOverlay;
        overlayAttrs = attrs;
    }

    public static Context createOverlayContext(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, overlayAttrs, defStyleAttr, defStyleRes);
        int resourceId = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        // Returning the same context when it already carries this overlay avoids stacking
        // identical wrappers; a resource id of 0 means no overlay is set.
        boolean alreadyWrapped = (context instanceof OverlayContext) && ((OverlayContext) context).themeResId == resourceId;
        if (resourceId == 0 || alreadyWrapped) {
            return context;
        }
        Context overlayContext = new OverlayContext(context, resourceId);
        // Read through the original context; index 0 is android:theme and index 1 the app theme
        // attribute, matching the order in themeAttrs.
        typedArray = context.obtainStyledAttributes(attributeSet, themeAttrs);
        int resourceId2 = typedArray.getResourceId(0, 0);
        resourceId = typedArray.getResourceId(1, 0);
        typedArray.recycle();
        // Fall back to the app's own theme attribute when android:theme is not set.
        if (resourceId2 == 0) {
            resourceId2 = resourceId;
        }
        if (resourceId2 != 0) {
            overlayContext.getTheme().applyStyle(resourceId2, true);
        }
        return overlayContext;
    }
}
