/*
 * Holds the views of a row that shows two health care tiles side by side, passed in already found,
 * while the root and binding component go to the data-binding base.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a row of two health care tiles: each tile's card, image and title.
 */
public abstract class MyProgramHealthcareBindingBase extends ViewDataBinding {
    public final View firstItemView;
    public final ImageView firstImage;
    /**
     * The first tile's title; the second tile's is secondTitle, and its card is
     * secondItemContainer rather than an item view.
     */
    public final TextView title;
    public final View secondItemContainer;
    public final ImageView secondImage;
    public final TextView secondTitle;

    public MyProgramHealthcareBindingBase(Object _bindingComponent, View _root, View firstItemView,
            ImageView firstImage, TextView title, View secondItemContainer, ImageView secondImage,
            TextView secondTitle) {
        super(0, _root, _bindingComponent);
        this.firstItemView = firstItemView;
        this.firstImage = firstImage;
        this.title = title;
        this.secondItemContainer = secondItemContainer;
        this.secondImage = secondImage;
        this.secondTitle = secondTitle;
    }
}
