/*
 * Binds one upcoming-appointment cell to an Appointment. setModel stores the model, sets dirty bit
 * 1 and requests a rebind. executeBindings then copies the hospital, program, status and service
 * fields into four text views through TextViewAdapters.bindText. The constructor sets dirty bit 2,
 * so the first pass binds even before a model is set; both bits fall under mask 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextViewAdapters;
import com.pelbetor.amcare365.R;
import model.Appointment;

public final class AppointmentUpcomingCellBinding extends AbstractAppointmentCellBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;
    public Appointment mModel;

    static {
        // Slots 1 to 4 are not listed here; the constructor clears their tags after mapBindings
        // fills them.
        sViewsWithIds.put(R.id.cell_frag_appointment_upcoming_seperator, 5);
        sViewsWithIds.put(R.id.cell_frag_appointment_upcoming_status_tv, 6);
        sViewsWithIds.put(R.id.cell_frag_appointment_upcoming_reschedule, 7);
        sViewsWithIds.put(R.id.cell_frag_appointment_upcoming_date_tv, 8);
        sViewsWithIds.put(R.id.cell_frag_appointment_upcoming_date, 9);
        sViewsWithIds.put(R.id.cell_frag_appointment_upcoming_date_seperator, 10);
        sViewsWithIds.put(R.id.cell_frag_appointment_upcoming_time_tv, 11);
        sViewsWithIds.put(R.id.cell_frag_appointment_upcoming_time, 12);
        sViewsWithIds.put(R.id.cell_frag_appointment_upcoming_time_seperator, 13);
        sViewsWithIds.put(R.id.cell_frag_appointment_upcoming_hospital_tv, 14);
        sViewsWithIds.put(R.id.cell_frag_appointment_upcoming_hospital_seperator, 15);
        sViewsWithIds.put(R.id.cell_frag_appointment_upcoming_program_tv, 16);
        sViewsWithIds.put(R.id.cell_frag_appointment_upcoming_program_seperator, 17);
        sViewsWithIds.put(R.id.cell_frag_appointment_upcoming_type_tv, 18);
    }

    public AppointmentUpcomingCellBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(view, 19, sViewsWithIds));
    }

    private AppointmentUpcomingCellBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Argument order follows the base constructor: slot 9 is primaryText, 2 secondary, 3
        // tertiary, 7 the button, 1 detail, 12 footer and 4 label.
        super(component, view, (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[3], (Button) bindings[7], (TextView) bindings[1], (TextView) bindings[12], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        // Tags on the four bound views and the root are cleared once the views are collected.
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        this.detailText.setTag(null);
        this.labelText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 is the initial full-bind request; bit 1 is set by setModel.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyBinding;
        synchronized (this) {
            // Copying and then zeroing the flags under the lock means a setModel arriving after
            // this point sets a fresh bit and triggers another pass.
            mDirtyBinding = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: after construction the flags are 2, and 2 & 3 = 2, so the four views are bound
        // with a null model.
        if ((mDirtyBinding & 3) != 0) {
            Appointment model = this.mModel;
            TextViewAdapters.bindText(this.secondaryText, model != null ? model.hospital : null);
            TextViewAdapters.bindText(this.tertiaryText, model != null ? model.program : null);
            TextViewAdapters.bindText(this.detailText, model != null ? model.status : null);
            TextViewAdapters.bindText(this.labelText, model != null ? model.service : null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void setModel(@Nullable Appointment model) {
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged();
        requestRebind();
    }
}
