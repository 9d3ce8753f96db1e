/*
 * Binds the my-program layout. mapBindings walks the root and fills a 19-slot array whose indices
 * come from idViewMap, and only slot 18, the progress bar, is passed to the base class.
 * Construction clears the root ConstraintLayout's tag, stores the binding on the view, sets the
 * synchronized dirty flag to 1 and requests a rebind. executeBindings later clears the flag
 * without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbetor.amcare365.R;

public final class MyProgramBinding extends MyProgramBaseBinding {


    public static final SparseIntArray idViewMap = new SparseIntArray();

    public long mDirtyFlags = -1;

    public MyProgramBinding(DataBindingComponent dataBindingComponent, View view) {
        // The 19 slots hold the root at 0 plus ids 1 to 18. An idViewMap index of 19 or more would
        // fall outside this array.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(view, 19, idViewMap));
    }

    private MyProgramBinding(DataBindingComponent dataBindingComponent, View view, Object[] os) {
        // os[18] is the view with id fragment_program_category_pb, per the last idViewMap entry.
        super(dataBindingComponent, view, (ProgressBar) os[18]);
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
        // Indices must stay unique and below the array size passed to mapBindings, since each one
        // becomes a slot position.
        idViewMap.put(R.id.fragment_my_program_title, 1);
        idViewMap.put(R.id.fragment_my_program_sv, 2);
        idViewMap.put(R.id.fragment_my_program_app_ll, 3);
        idViewMap.put(R.id.frag_appointment_attend_datell, 4);
        idViewMap.put(R.id.fragment_my_program_appointment_date, 5);
        idViewMap.put(R.id.fragment_my_program_appointment_time, 6);
        idViewMap.put(R.id.fragment_my_program_status_ll, 7);
        idViewMap.put(R.id.fragment_my_program_appointment_status, 8);
        idViewMap.put(R.id.frag_appointment_attend_programtv, 9);
        idViewMap.put(R.id.frag_appointment_attend_statustv, 10);
        idViewMap.put(R.id.fragment_my_program_appointment_program, 11);
        idViewMap.put(R.id.fragment_my_program_appointment_hospital, 12);
        idViewMap.put(R.id.recyclerView, 13);
        idViewMap.put(R.id.fragment_my_program_info_ll, 14);
        idViewMap.put(R.id.fragment_my_program_latest_rv, 15);
        idViewMap.put(R.id.fragment_my_program_healthcare_rv, 16);
        idViewMap.put(R.id.fragment_my_program_add, 17);
        idViewMap.put(R.id.fragment_program_category_pb, 18);
    }
}
