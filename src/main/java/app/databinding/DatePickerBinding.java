/*
 * Binds the day-and-month picker layout to AbstractDatePickerBinding. The constructor collects six
 * views by ID and passes cancel, day, month and OK to the base in that order. It then clears the
 * root's tag, registers the binding on the root and asks for a first rebind. With no variables,
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbetor.amcare365.R;

public final class DatePickerBinding extends AbstractDatePickerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.frag_cdialog_dmpicker_month, 1);
        sViewsWithIds.put(R.id.frag_cdialog_dmpicker_day, 2);
        sViewsWithIds.put(R.id.frag_cdialog_dmpicker_divider, 3);
        sViewsWithIds.put(R.id.frag_cdialog_dmpicker_cancel, 4);
        sViewsWithIds.put(R.id.frag_cdialog_dmpicker_ok, 5);
    }

    public DatePickerBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(view, 6, sViewsWithIds));
    }

    private DatePickerBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 4 is cancel, 2 the day picker, 1 the month picker and 5 OK; slot 3, the divider, is
        // collected but not kept.
        super(component, view, (TextView) bindings[4], (NumberPicker) bindings[2], (NumberPicker) bindings[1], (TextView) bindings[5]);
        // The flags are replaced with 1 before the rebind request, marking the single initial
        // pass.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
