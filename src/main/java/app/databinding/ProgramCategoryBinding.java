/*
 * Binds the program category layout, whose root must be a FrameLayout. mapBindings fills a 5-slot
 * array from idViewMap, and slot 4 becomes the progress bar while slot 3 becomes the RecyclerView.
 * The dirty flag is set to 1 under lock before requestRebind, so hasPendingBindings is true until
 * executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbetor.amcare365.R;

public final class ProgramCategoryBinding extends ProgramCategoryBaseBinding {


    public static final SparseIntArray idViewMap = new SparseIntArray();

    public long mDirtyFlags = -1;

    public ProgramCategoryBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(view, 5, idViewMap));
    }

    private ProgramCategoryBinding(DataBindingComponent dataBindingComponent, View view, Object[] os) {
        // Casts follow idViewMap: os[3] is fragment_program_category_rv and os[4] is
        // fragment_program_category_pb.
        super(dataBindingComponent, view, (ProgressBar) os[4], (RecyclerView) os[3]);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }

        ((FrameLayout) os[0]).setTag(null);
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
        idViewMap.put(R.id.button, 1);
        idViewMap.put(R.id.program_icon, 2);
        idViewMap.put(R.id.fragment_program_category_rv, 3);
        idViewMap.put(R.id.fragment_program_category_pb, 4);
    }
}
