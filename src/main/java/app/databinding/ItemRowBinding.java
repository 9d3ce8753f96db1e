/*
 * Plain holder for one list row. The constructor copies its eight arguments (root layout, button,
 * four views, an arbitrary data object and an int view type) into matching public final fields,
 * with no lookups or checks.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemRowBinding {
    public final ConstraintLayout rootLayout;
    public final Object data;
    public final View overlayView;
    public final Button actionButton;
    public final View barView;
    public final int viewType;
    public final View topView;
    public final View bottomView;

    public ItemRowBinding(ConstraintLayout root, Button action, View top, View bottom, View bar, View overlay, Object item, int type) {
        viewType = type;
        rootLayout = root;
        actionButton = action;
        topView = top;
        bottomView = bottom;
        barView = bar;
        overlayView = overlay;
        data = item;
    }
}
