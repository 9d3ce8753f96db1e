/*
 * Binds the booking-finished screen to BaseButtonBinding, passing on only its OK button. The
 * constructor gathers the layout's eight views into an array, hands slot 7 to the base as the
 * button, clears the root's tag, registers the binding on the root view and requests a first
 * rebind. The layout has no variables, so executeBindings just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbetor.amcare365.R;

public final class AppointmentBookFinishedBinding extends BaseButtonBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.frag_appointment_book_finished_bg_ll, 1);
        sViewsWithIds.put(R.id.frag_appointment_book_finished_h05, 2);
        sViewsWithIds.put(R.id.frag_appointment_book_finished_h35, 3);
        sViewsWithIds.put(R.id.frag_appointment_book_finished_v125, 4);
        sViewsWithIds.put(R.id.frag_appointment_book_finished_v875, 5);
        sViewsWithIds.put(R.id.frag_appointment_book_finished_bg, 6);
        sViewsWithIds.put(R.id.frag_appointment_book_finished_ok, 7);
    }

    public AppointmentBookFinishedBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(root, 8, sViewsWithIds));
    }

    /**
     * Slots 1 to 6 hold background and guide views that are collected but not kept in any field.
     */
    private AppointmentBookFinishedBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (Button) bindings[7]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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

    /**
     * True from construction until the first executeBindings clears the flag.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
