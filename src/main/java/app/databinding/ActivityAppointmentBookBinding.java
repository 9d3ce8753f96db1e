/*
 * Data binding for the appointment booking screen. A static table maps each view id to a slot,
 * mapBindings fills a 13-slot array from the inflated tree, and the private constructor casts the
 * slots into the base class's fields. Slot 1 is bound as the included toolbar. The constructor
 * sets a dirty flag and requests a rebind, executeBindings clears the flag, and hasPendingBindings
 * reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelbetor.amcare365.R;

import databinding.AppointmentBookBinding;

import includes.FragmentNotificationSettingsBinding;

/**
 * Binding of the booking screen; it has no variables, so binding only clears its flag.
 */
public final class ActivityAppointmentBookBinding extends AppointmentBookBinding {
    /**
     * Slot 0 is the root, so 12 mapped ids plus the root give the array size of 13 used below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1; the constructor sets it to 1 before any binding runs.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.activity_appointment_book_service, 2);
        sViewsWithIds.put(R.id.activity_appointment_book_service_provider, 3);
        sViewsWithIds.put(R.id.activity_appointment_book_program, 4);
        sViewsWithIds.put(R.id.activity_appointment_book_date_picker, 5);
        sViewsWithIds.put(R.id.activity_appointment_book_date, 6);
        sViewsWithIds.put(R.id.activity_appointment_book_date_error, 7);
        sViewsWithIds.put(R.id.activity_appointment_book_time_picker, 8);
        sViewsWithIds.put(R.id.activity_appointment_book_time, 9);
        sViewsWithIds.put(R.id.activity_appointment_book_time_error, 10);
        sViewsWithIds.put(R.id.activity_appointment_book_confirm, 11);
        sViewsWithIds.put(R.id.activity_appointment_book_pb, 12);
    }

    public ActivityAppointmentBookBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 13, sViewsWithIds));
    }

    private ActivityAppointmentBookBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the base constructor's parameters; a mismatched slot fails
        // with ClassCastException at inflation.
        super(bindingComponent, root, (Spinner) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
                (View) bindings[5], (EditText) bindings[6], (View) bindings[7], (View) bindings[8],
                (EditText) bindings[9], (View) bindings[10], (View) bindings[11], (ProgressBar) bindings[12],
                FragmentNotificationSettingsBinding.bind((View) bindings[1]));
        ((View) bindings[0]).setTag(null);
        // Tags the root so the binding can later be found from its view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The flag stays 1 until the first executeBindings, so hasPendingBindings reports true
        // until then.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
