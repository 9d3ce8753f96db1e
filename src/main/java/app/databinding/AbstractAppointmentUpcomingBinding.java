/*
 * Base binding for the upcoming-appointments screen. It keeps three views as final fields, set
 * once by the constructor: a RecyclerView for the list, a ProgressBar and a LinearLayout
 * container. The root view and component are handed on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractAppointmentUpcomingBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout itemContainer;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order differs from field order: the progress bar comes first and the list comes
     * last.
     */
    public AbstractAppointmentUpcomingBinding(@Nullable Object obj, @NonNull View root, @NonNull ProgressBar progressBar, @NonNull LinearLayout layout, @NonNull RecyclerView recycleView) {
        super(0, root, obj);
        this.progressBar = progressBar;
        this.itemContainer = layout;
        this.itemList = recycleView;
    }
}
