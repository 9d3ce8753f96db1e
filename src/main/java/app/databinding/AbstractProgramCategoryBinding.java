/*
 * Base binding for a program-category cell. It keeps an image view and a name view, plus two
 * mutable slots: the ProgramCategory shown and the ProgramHandler that the subclass notifies on
 * click. Subclasses fill those slots through setItem and setHandler, which then request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import model.ProgramCategory;
import viewmodel.ProgramHandler;

public abstract class AbstractProgramCategoryBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final ImageView categoryImage;

    @NonNull
    public final TextView categoryName;

    /**
     * Public and mutable, and read by the subclass during binding and on click. Assigning it
     * directly does not mark the binding dirty, so the view is only updated when it is set through
     * setItem.
     */
    @Nullable
    public ProgramCategory item;

    @Nullable
    public ProgramHandler handler;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractProgramCategoryBinding(@Nullable Object obj, @NonNull View view, @NonNull ImageView imageView, @NonNull TextView
            textView) {
        super(0, view, obj);
        this.categoryImage = imageView;
        this.categoryName = textView;
    }

    public abstract void setItem(@Nullable ProgramCategory item);

    public abstract void setHandler(@Nullable ProgramHandler handler);
}
