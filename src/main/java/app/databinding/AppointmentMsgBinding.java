/*
 * Binds the appointment message layout through a 9-slot array from mapBindings, but keeps only the
 * root, whose tag it clears before registering itself on the view. Its dirty-flag cycle matches
 * the other bindings here: the flag is 1 after construction, so hasPendingBindings reports true
 * until executeBindings sets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbetor.amcare365.R;

public final class AppointmentMsgBinding extends AppointmentMsgBaseBinding {


    public static final SparseIntArray idViewMap = new SparseIntArray();

    public long mDirtyFlags = -1;

    public AppointmentMsgBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(view, 9, idViewMap));
    }

    private AppointmentMsgBinding(DataBindingComponent dataBindingComponent, View view, Object[] os) {
        super(dataBindingComponent, view);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }

        ((ConstraintLayout) os[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can later be fetched from
        // the view itself.
        view.setTag(R.id.dataBinding, this);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag under the lock keeps hasPendingBindings on another thread from reading
        // a partly written long.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        idViewMap.put(R.id.frag_appointment_attend_msg_bg_ll, 1);
        idViewMap.put(R.id.frag_appointment_attend_msg_h05, 2);
        idViewMap.put(R.id.frag_appointment_attend_msg_h3, 3);
        idViewMap.put(R.id.frag_appointment_attend_msg_v15, 4);
        idViewMap.put(R.id.frag_appointment_attend_msg_v85, 5);
        idViewMap.put(R.id.frag_appointment_attend_msg_bg, 6);
        idViewMap.put(R.id.frag_appointment_attend_msg_title, 7);
        idViewMap.put(R.id.frag_appointment_attend_msg_ok, 8);
    }
}
