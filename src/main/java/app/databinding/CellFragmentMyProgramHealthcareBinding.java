/*
 * Data binding for a health care row of two tiles, each with a container, an image and a title. A
 * static table maps ids to slots, and mapBindings fills a 7-slot array that the private
 * constructor casts into the base fields. The dirty flag is set by the constructor, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelbetor.amcare365.R;

import databinding.MyProgramHealthcareBindingBase;

/**
 * Binding of a health care tile row; it has no variables, so binding only clears its flag.
 */
public final class CellFragmentMyProgramHealthcareBinding extends MyProgramHealthcareBindingBase {
    /**
     * Slots 1–3 are the first tile and 4–6 the second; slot 0 is the root, hence 7 in mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.cell_fragment_my_program_healthcare_first, 1);
        sViewsWithIds.put(R.id.cell_fragment_my_program_healthcare_first_img, 2);
        sViewsWithIds.put(R.id.cell_fragment_my_program_healthcare_first_title, 3);
        sViewsWithIds.put(R.id.cell_fragment_my_program_healthcare_second, 4);
        sViewsWithIds.put(R.id.cell_fragment_my_program_healthcare_second_img, 5);
        sViewsWithIds.put(R.id.cell_fragment_my_program_healthcare_second_title, 6);
    }

    public CellFragmentMyProgramHealthcareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 7, sViewsWithIds));
    }

    private CellFragmentMyProgramHealthcareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the base constructor: container, image and title for the first
        // tile, then the same for the second.
        super(bindingComponent, root, (View) bindings[1], (ImageView) bindings[2], (TextView) bindings[3],
                (View) bindings[4], (ImageView) bindings[5], (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The flag is set to 1 first, so the requested rebind finds work pending.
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
