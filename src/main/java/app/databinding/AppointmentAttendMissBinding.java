/*
 * Binds the attend-miss layout. mapBindings fills an 11-slot array from idViewMap, with slot 0
 * being the root, and three slots are passed up as the base class's buttons and text. mDirtyFlags
 * is read and written only inside synchronized blocks. It is set to 1 before requestRebind, and
 * executeBindings resets it to 0 without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbetor.amcare365.R;

public final class AppointmentAttendMissBinding extends AppointmentAttendMissBaseBinding {


    public static final SparseIntArray idViewMap = new SparseIntArray();

    public long mDirtyFlags = -1;

    public AppointmentAttendMissBinding(DataBindingComponent dataBindingComponent, View view) {
        // Array length 11 covers indices 0 to 10: the root plus the ten ids registered in
        // idViewMap.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(view, 11, idViewMap));
    }

    private AppointmentAttendMissBinding(DataBindingComponent dataBindingComponent, View view, Object[] os) {
        // Worked mapping: os[9] is frag_appointment_attend_miss_aml and becomes primaryButton,
        // os[7] (the title) becomes messageText, and os[8] (the yes button) becomes
        // secondaryButton.
        super(dataBindingComponent, view, (Button) os[9], (TextView) os[7], (Button) os[8]);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }

        ((ConstraintLayout) os[0]).setTag(null);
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
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        idViewMap.put(R.id.frag_appointment_attend_miss_bg_cl, 1);
        idViewMap.put(R.id.frag_appointment_attend_miss_h05, 2);
        idViewMap.put(R.id.frag_appointment_attend_miss_h3, 3);
        idViewMap.put(R.id.frag_appointment_attend_miss_v15, 4);
        idViewMap.put(R.id.frag_appointment_attend_miss_v85, 5);
        idViewMap.put(R.id.frag_appointment_attend_miss_bg, 6);
        idViewMap.put(R.id.frag_appointment_attend_miss_title, 7);
        idViewMap.put(R.id.frag_appointment_attend_miss_yes, 8);
        idViewMap.put(R.id.frag_appointment_attend_miss_aml, 9);
        idViewMap.put(R.id.frag_appointment_attend_miss_pb, 10);
    }
}
