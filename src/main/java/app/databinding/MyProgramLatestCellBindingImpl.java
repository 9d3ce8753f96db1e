/*
 * Binds a HealthCareRecord to a latest-item cell. The card and image are found by id in slots 2
 * and 3, the label is slot 1 and the root is slot 0. setLatestModel sets flag 0x1 and the
 * constructor sets 0x2. executeBindings copies and clears both flags under the lock and updates
 * the label from them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import helpers.BindingAdapters;
import model.HealthCareRecord;

/**
 * Cell binding that shows its record's title in the label.
 */
public final class MyProgramLatestCellBindingImpl extends MyProgramLatestBindingBase  {

    /**
     * Only the card and image need ids; slot 1 is the label and slot 0 is the root
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelbetor.amcare365.R.id.cell_fragment_my_program_latest_cv, 2);
        sViewsWithIds.put(com.pelbetor.amcare365.R.id.cell_fragment_my_program_latest_img, 3);
    }

    public long mDirtyFlags = -1L;
    public HealthCareRecord mLatestModel;

    public MyProgramLatestCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root, the label, the card and the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 4, sViewsWithIds));
    }
    private MyProgramLatestCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The label from slot 1 is read back through the base class's cellLabel field.
        super(bindingComponent, root, ((CardView) bindings[2])
            , ((ImageView) bindings[3])
            , ((TextView) bindings[1])
            );
        this.cellLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.pelbetor.amcare365.R.id.dataBinding, this);
        synchronized(this) {
                // The initial flag, together with requestRebind, makes the first pass write the
                // label, which is null if no model is set yet.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock keeps a setter call made during the pass
            // pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Mask 0x3 covers both flags, so the label is set on the first bind and on every model
        // change.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model writes null to the label through setTextStyle.
            BindingAdapters.setTextStyle(this.cellLabel, mLatestModel != null ? mLatestModel.title : null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLatestModel(HealthCareRecord LatestModel) {
        this.mLatestModel = LatestModel;
        synchronized(this) {
            // OR keeps the pending 0x2 when the model is set before the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged();
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): latestModel
        flag 1 (0x2L): null
    flag mapping end*/
}
