/*
 * Abstract binding base for the healthcare list screen that exposes its RecyclerView and the
 * included toolbar's binding as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import includes.FragmentNotificationSettingsBinding;

public abstract class HealthcareBinding extends ViewDataBinding {

    public static final int RESERVED;
    public final RecyclerView recyclerView;
    /**
     * A nested binding object, not a view; it is null when the included layout's slot is empty.
     */
    public final FragmentNotificationSettingsBinding toolbar;

    static {
        RESERVED = 0;
    }

    public HealthcareBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerView
        , FragmentNotificationSettingsBinding toolbar
        ) {
        super(0, _root, _bindingComponent);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
