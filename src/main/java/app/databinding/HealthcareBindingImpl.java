/*
 * Holds the healthcare list screen's views and binds no data variables. The private constructor
 * casts slot 2 to the RecyclerView and wraps slot 1 as the toolbar binding when it is present. It
 * then tags the root and requests one rebind, which only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import includes.FragmentNotificationSettingsBinding;

public final class HealthcareBindingImpl extends HealthcareBinding  {

    /**
     * Slot 0 is the root ConstraintLayout, so the ids start at 1; the progress bar at slot 3 is
     * mapped but not passed to the base class.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelbetor.amcare365.R.id.toolbar, 1);
        sViewsWithIds.put(com.pelbetor.amcare365.R.id.activity_healthcare_rv, 2);
        sViewsWithIds.put(com.pelbetor.amcare365.R.id.activity_healthcare_pb, 3);
    }

    public long mDirtyFlags = -1L;

    public HealthcareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus the three ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 4, sViewsWithIds));
    }
    private HealthcareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((RecyclerView) bindings[2])
            , (bindings[1] != null) ? FragmentNotificationSettingsBinding.bind((View) bindings[1]) : null
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.pelbetor.amcare365.R.id.dataBinding, this);
        synchronized(this) {
                // Makes the first executeBindings run and keeps hasPendingBindings true until it
                // does.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no variables to write, a pass only clears the flags.
            mDirtyFlags = 0L;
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

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
