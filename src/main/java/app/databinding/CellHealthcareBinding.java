/*
 * Abstract base for a healthcare cell binding: it holds the cell's root layout, title, icon and
 * detail views and declares the setter through which a HealthCareInfo model reaches the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import models.HealthCareInfo;

public abstract class CellHealthcareBinding extends ViewDataBinding {

    public static final int RESERVED;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView detailView;

    static {
        RESERVED = 0;
    }

    public CellHealthcareBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        , TextView titleView
        , ImageView iconView
        , TextView detailView
        ) {
        super(0, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        // iconView is declared below the constructor, but because it is final it is still assigned
        // exactly once here.
        this.iconView = iconView;
        this.detailView = detailView;
    }
    public final ImageView iconView;
    /**
     * The subclass stores the model and schedules a rebind; a null model clears both texts.
     */
    public abstract void setHealthcareModel(HealthCareInfo HealthcareModel);

}
