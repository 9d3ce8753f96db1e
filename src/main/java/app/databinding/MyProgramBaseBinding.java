/*
 * Abstract ViewDataBinding base that exposes one ProgressBar from its subclass. Its constructor
 * forwards defaultId 0, the root view and obj to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class MyProgramBaseBinding extends ViewDataBinding {


    public final ProgressBar progressBar;

    public static final int defaultId = 0;

    public MyProgramBaseBinding(Object obj, View view, ProgressBar progressBar) {
        super(defaultId, view, obj);
        this.progressBar = progressBar;
    }
}
