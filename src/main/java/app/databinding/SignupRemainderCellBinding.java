/*
 * Binds a signup reminder row to a ReminderItem, driving the CheckBox's checked state from the
 * item's selected flag. setData stores the item, sets dirty bit 1 and requests a rebind; the
 * constructor sets bit 2 for the first pass. executeBindings tests both bits with mask 3 and
 * treats a missing item or a null selected as unchecked. It calls setChecked only when the state
 * differs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbetor.amcare365.R;
import models.ReminderItem;

public final class SignupRemainderCellBinding extends AbstractSignupRemainderBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        // Only the title is mapped by ID, at slot 2; the CheckBox arrives at slot 1 and its tag is
        // cleared in the constructor.
        sViewsWithIds.put(R.id.cell_frag_signup_remainder_title, 2);
    }

    public SignupRemainderCellBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(view, 3, sViewsWithIds));
    }

    private SignupRemainderCellBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (CheckBox) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.reminderCheckBox.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyBinding;
        boolean isReminderChecked = false;
        synchronized (this) {
            mDirtyBinding = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReminderItem reminderItem = this.item;
        long checkedDirtyFlag = mDirtyBinding & 3;
        if (checkedDirtyFlag != 0) {
            // Example: a null item or a null selected leaves isReminderChecked false; selected
            // TRUE gives true.
            Boolean isChecked = reminderItem != null ? reminderItem.selected : null;
            if (isChecked != null) {
                isReminderChecked = isChecked.booleanValue();
            }
        }
        // Comparing first leaves the box untouched when it already shows the wanted state.
        if (checkedDirtyFlag != 0 && this.reminderCheckBox.isChecked() != isReminderChecked) {
            this.reminderCheckBox.setChecked(isReminderChecked);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void setData(@Nullable ReminderItem data) {
        this.item = data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged();
        requestRebind();
    }
}
