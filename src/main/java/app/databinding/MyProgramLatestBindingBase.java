/*
 * Abstract data binding base for a latest health care card. It keeps the card, image and label
 * views, and leaves the model setter to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import model.HealthCareRecord;

/**
 * Base for a latest health care card: the card, its image and its label.
 */
public abstract class MyProgramLatestBindingBase extends ViewDataBinding {
    public final CardView card;
    public final ImageView image;
    public final TextView cellLabel;

    public MyProgramLatestBindingBase(Object _bindingComponent, View _root, CardView card,
            ImageView image, TextView cellLabel) {
        super(0, _root, _bindingComponent);
        this.card = card;
        this.image = image;
        this.cellLabel = cellLabel;
    }

    /**
     * Each subclass decides how a HealthCareRecord fills the card's views.
     */
    public abstract void setLatestModel(HealthCareRecord LatestModel);
}
