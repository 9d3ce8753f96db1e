/*
 * Abstract ViewDataBinding base holding a progress bar and a RecyclerView, supplied by its
 * subclass, as public final fields. Its constructor passes defaultId 0, the root view and obj to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgramCategoryBaseBinding extends ViewDataBinding {


    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public static final int defaultId = 0;

    public ProgramCategoryBaseBinding(Object obj, View view, ProgressBar progressBar, RecyclerView recyclerView) {
        super(defaultId, view, obj);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
