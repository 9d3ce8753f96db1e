/*
 * Binds the appointment screen layout, which has a tab bar, a menu button and a ViewPager2, to
 * TabsBaseBinding. The constructor collects the layout's five views into an array, passes three of
 * them to the base, registers itself on the root view and requests an initial rebind. With no
 * variables to bind, executeBindings only clears the dirty flag, so the binding reports pending
 * work only until that first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbetor.amcare365.R;
import com.google.android.material.tabs.TabLayout;

public final class AppointmentBinding extends TabsBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.frag_appointment_title, 1);
        sViewsWithIds.put(R.id.frag_appointment_tl, 2);
        sViewsWithIds.put(R.id.frag_appointment_menu, 3);
        sViewsWithIds.put(R.id.frag_appointment_vp, 4);
    }

    public AppointmentBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(root, 5, sViewsWithIds));
    }

    private AppointmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ImageButton) bindings[3], (TabLayout) bindings[2], (ViewPager2) bindings[4]);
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

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
