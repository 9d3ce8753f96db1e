/*
 * Holds the reminder screen's views and binds no data variables. The private constructor casts
 * slot 4 to the progress bar and slot 3 to the RecyclerView, and it wraps slot 1 as the included
 * toolbar binding, or null if that slot is empty. It then tags the root and requests one rebind,
 * which only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import includes.FragmentNotificationSettingsBinding;

public final class AppointmentRemainderBindingImpl extends AppointmentRemainderBinding  {

    /**
     * Slot 0 is left for the root ConstraintLayout, so the mapped ids fill slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelbetor.amcare365.R.id.toolbar, 1);
        sViewsWithIds.put(com.pelbetor.amcare365.R.id.activity_appointment_remainder_frequency_desc, 2);
        sViewsWithIds.put(com.pelbetor.amcare365.R.id.activity_appointment_remainder_frequency_rv, 3);
        sViewsWithIds.put(com.pelbetor.amcare365.R.id.activity_appointment_remainder_frequency_pb, 4);
    }

    public long mDirtyFlags = -1L;

    public AppointmentRemainderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus the four ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 5, sViewsWithIds));
    }
    private AppointmentRemainderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((ProgressBar) bindings[4])
            , ((RecyclerView) bindings[3])
            , (bindings[1] != null) ? FragmentNotificationSettingsBinding.bind((View) bindings[1]) : null
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the data-binding library find this binding from the root view.
        root.setTag(com.pelbetor.amcare365.R.id.dataBinding, this);
        synchronized(this) {
                // The one flag makes the first executeBindings run and keeps hasPendingBindings
                // true until then.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flags to 0.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only the constructor ever sets a flag, so this is true only before the first pass.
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
