/*
 * Holds the appointment-app screen's views and binds no data variables, so its binding pass only
 * clears the dirty state. The private constructor takes the array filled by
 * ViewDataBinding.mapBindings and casts slots 2, 4, 6 and 8 to the base class's view fields. It
 * wraps slot 1 as an included notification-settings binding when that slot is non-null. It then
 * tags the root and requests one rebind, which clears the single pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import includes.FragmentNotificationSettingsBinding;

public final class AppointmentAppBindingImpl extends AppointmentAppBindingBase  {

    /**
     * Maps each view id to its slot in the bindings array; the ids start at 1 because slot 0 holds
     * the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelbetor.amcare365.R.id.toolbar, 1);
        sViewsWithIds.put(com.pelbetor.amcare365.R.id.activity_appointment_app_pn, 2);
        sViewsWithIds.put(com.pelbetor.amcare365.R.id.activity_appointment_app_call, 3);
        sViewsWithIds.put(com.pelbetor.amcare365.R.id.activity_appointment_app_pn_status, 4);
        sViewsWithIds.put(com.pelbetor.amcare365.R.id.activity_appointment_app_call_status, 5);
        sViewsWithIds.put(com.pelbetor.amcare365.R.id.activity_appointment_app_pn_switch, 6);
        sViewsWithIds.put(com.pelbetor.amcare365.R.id.activity_appointment_app_call_switch, 7);
        sViewsWithIds.put(com.pelbetor.amcare365.R.id.activity_appointment_remainder_pb, 8);
    }

    /**
     * Starts with all bits set until the constructor narrows it to the one flag 0x1.
     */
    public long mDirtyFlags = -1L;

    public AppointmentAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the slot count: the root at 0 plus the eight ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 9, sViewsWithIds));
    }
    private AppointmentAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((TextView) bindings[2])
            , ((TextView) bindings[4])
            , ((SwitchMaterial) bindings[6])
            , ((ProgressBar) bindings[8])
            , (bindings[1] != null) ? FragmentNotificationSettingsBinding.bind((View) bindings[1]) : null
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data-binding library find this instance
        // again from the root view.
        root.setTag(com.pelbetor.amcare365.R.id.dataBinding, this);
        synchronized(this) {
                // Sets the only flag so that the rebind requested next runs executeBindings once
                // and hasPendingBindings reports true until then.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No variables are bound here, so a pass has nothing to write and only clears the
            // flags.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flag; nothing sets
            // it again afterwards.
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
