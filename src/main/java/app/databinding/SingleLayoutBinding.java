/*
 * Binds a layout whose only collected view is its ConstraintLayout root. The constructor maps a
 * one-slot array, clears the root's tag, registers the binding on the view and requests a first
 * rebind. executeBindings just clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbetor.amcare365.R;

public final class SingleLayoutBinding extends SimpleBindingBase {
    public long mDirtyFlags;

    public SingleLayoutBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(view, component);
        this.mDirtyFlags = -1;
        // No ID map is passed because slot 0, the root, is the only view needed.
        Object[] bindings = ViewDataBinding.mapBindings(view, 1, null);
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
