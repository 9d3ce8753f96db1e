/*
 * Binds the appointment-attend layout. mapBindings walks the root view once and fills a 15-slot
 * array whose indices come from idViewMap. The private constructor then passes eight of those
 * views to ProgressLayoutBinding in a fixed order. A dirty-flag long, read and written inside
 * synchronized blocks, is set to 1 so the rebind requested at construction has work pending.
 * executeBindings only clears the flag back to 0 and sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbetor.amcare365.R;

public final class AppointmentAttendBinding extends ProgressLayoutBinding {


    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, so
     * indices start at 1, and the array length 15 is one more than the highest index, 14.
     */
    public static final SparseIntArray idViewMap = new SparseIntArray();

    public long mDirtyFlags = -1;

    public AppointmentAttendBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(view, 15, idViewMap));
    }

    private AppointmentAttendBinding(DataBindingComponent dataBindingComponent, View view, Object[] os) {
        // Slots follow idViewMap: for example, os[4] is frag_appointment_attend_date and os[14] is
        // frag_appointment_attend_pb. Changing an index in the map changes which view each
        // argument receives.
        super(dataBindingComponent, view, (TextView) os[4], (TextView) os[11], (Button) os[12], (ProgressBar) os[14], (TextView) os[10], (TextView) os[7], (TextView) os[5], (Button) os[13]);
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
        idViewMap.put(R.id.frag_appointment_attend_bg, 1);
        idViewMap.put(R.id.frag_appointment_attend_title, 2);
        idViewMap.put(R.id.frag_appointment_attend_datell, 3);
        idViewMap.put(R.id.frag_appointment_attend_date, 4);
        idViewMap.put(R.id.frag_appointment_attend_time, 5);
        idViewMap.put(R.id.frag_appointment_attend_status_ll, 6);
        idViewMap.put(R.id.frag_appointment_attend_status, 7);
        idViewMap.put(R.id.frag_appointment_attend_programtv, 8);
        idViewMap.put(R.id.frag_appointment_attend_statustv, 9);
        idViewMap.put(R.id.frag_appointment_attend_program, 10);
        idViewMap.put(R.id.frag_appointment_attend_hospital, 11);
        idViewMap.put(R.id.frag_appointment_attend_no, 12);
        idViewMap.put(R.id.frag_appointment_attend_yes, 13);
        idViewMap.put(R.id.frag_appointment_attend_pb, 14);
    }
}
