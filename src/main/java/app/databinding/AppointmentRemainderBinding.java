/*
 * Abstract binding base for the reminder screen that exposes its progress bar, its list and the
 * included toolbar's binding as final fields, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import includes.FragmentNotificationSettingsBinding;

public abstract class AppointmentRemainderBinding extends ViewDataBinding {

    public static final int RESERVED;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    /**
     * Holds the included layout's own binding object, not a view; the subclass passes null when
     * the layout has no view at that slot.
     */
    public final FragmentNotificationSettingsBinding toolbar;

    static {
        RESERVED = 0;
    }

    public AppointmentRemainderBinding(Object _bindingComponent, View _root
        , ProgressBar progressBar
        , RecyclerView recyclerView
        , FragmentNotificationSettingsBinding toolbar
        ) {
        super(0, _root, _bindingComponent);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
