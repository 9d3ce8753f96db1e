/*
 * Binds a program-category cell and turns taps on its card into a selection on a ProgramHandler.
 * setItem and setHandler set dirty bits 1 and 2 and request a rebind; the constructor sets bit 4.
 * executeBindings writes the category name when bit 1 or 4 is set, and attaches the click listener
 * only on bit 4, so the listener is wired on the first pass. A click stores the current item on
 * the handler and sets its openProgram to TRUE.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextViewAdapters;
import callback.ClickHandler;
import com.pelbetor.amcare365.R;
import model.ProgramCategory;
import viewmodel.ProgramHandler;

public final class ProgramCategoryCellBinding extends AbstractProgramCategoryBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Built in the constructor with this binding as callback and id 1; it is the listener attached
     * to cardView.
     */
    @NonNull
    public final ClickHandler categoryClickCallback;

    @NonNull
    public final CardView cardView;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.cell_frag_program_category_img, 3);
    }

    public ProgramCategoryCellBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(view, 4, sViewsWithIds));
    }

    private ProgramCategoryCellBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ImageView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.categoryName.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        CardView cardView = (CardView) bindings[1];
        this.cardView = cardView;
        cardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.categoryClickCallback = new ClickHandler(this, 1);
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        ProgramCategory item = this.item;
        ProgramHandler handler = this.handler;
        if (handler != null) {
            handler.selectedCategory = item;
            handler.openProgram.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyBinding;
        synchronized (this) {
            mDirtyBinding = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Mask 5 covers bit 1 from setItem and bit 4 from construction. Bit 2 from setHandler
        // needs no view update, since the handler is only read on click.
        if ((5 & mDirtyBinding) != 0) {
            TextViewAdapters.bindText(this.categoryName, this.item != null ? this.item.programName : null);
        }
        if ((mDirtyBinding & 4) != 0) {
            this.cardView.setOnClickListener(this.categoryClickCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void setItem(@Nullable ProgramCategory item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged();
        requestRebind();
    }

    @Override
    public final void setHandler(@Nullable ProgramHandler handler) {
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged();
        requestRebind();
    }
}
