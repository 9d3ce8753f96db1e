/*
 * Shows a HealthCareInfo model's title and description in a cell. setHealthcareModel stores the
 * model and sets flag 0x1, and the constructor sets 0x2 for the first pass. executeBindings copies
 * and clears the flags under the lock. If either flag was set, it writes both texts through
 * BindingAdapters.setTextStyle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import helpers.BindingAdapters;
import models.HealthCareInfo;

public final class CellHealthcareBindingImpl extends CellHealthcareBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the icon is looked up by id, in slot 3; mapBindings fills slots 0 to 2 from the
        // layout itself, and the constructor reads them as the root, the detail text and the
        // title.
        sViewsWithIds.put(com.pelbetor.amcare365.R.id.cell_healthcare_img, 3);
    }

    public long mDirtyFlags = -1L;
    public HealthCareInfo mHealthcareModel;

    public CellHealthcareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0, the detail text at 1, the title at 2 and the icon at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 4, sViewsWithIds));
    }
    private CellHealthcareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((ConstraintLayout) bindings[0])
            , ((TextView) bindings[2])
            , ((ImageView) bindings[3])
            , ((TextView) bindings[1])
            );
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        root.setTag(com.pelbetor.amcare365.R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 alone still passes the 0x3 mask, so the first pass writes both texts even
                // before any model is set; with no model they get null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setter call that runs during the
            // pass leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either flag shows the model's title and description.
        if ((dirtyFlags & 0x3L) != 0) {
            // Reading the field once means the title and description always come from the same
            // model, even if the setter runs meanwhile.
            HealthCareInfo model = mHealthcareModel;
            BindingAdapters.setTextStyle(this.titleView, model != null ? model.title : null);
            BindingAdapters.setTextStyle(this.detailView, model != null ? model.description : null);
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
    public final void setHealthcareModel(HealthCareInfo HealthcareModel) {
        this.mHealthcareModel = HealthcareModel;
        synchronized(this) {
            // OR instead of assignment keeps the pending 0x2 flag when the model is set before the
            // first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged();
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): healthcareModel
        flag 1 (0x2L): null
    flag mapping end*/
}
