/*
 * Binds the upcoming-appointments screen to its abstract base. The constructor gathers four views
 * by ID and passes the progress bar, the add container and the list in the base's parameter order.
 * It then tags the root with this binding and asks for a first rebind. No variables are bound, so
 * executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbetor.amcare365.R;

public final class AppointmentUpcomingBinding extends AbstractAppointmentUpcomingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.fragment_appointment_upcoming_rv, 1);
        sViewsWithIds.put(R.id.fragment_appointment_upcoming_add, 2);
        sViewsWithIds.put(R.id.frag_appointment_upcoming_pb, 3);
    }

    public AppointmentUpcomingBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(view, 4, sViewsWithIds));
    }

    private AppointmentUpcomingBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 3 is the progress bar, slot 2 the add container and slot 1 the RecyclerView, per
        // the mapping in the static block.
        super(component, view, (ProgressBar) bindings[3], (LinearLayout) bindings[2], (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
