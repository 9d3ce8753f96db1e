/*
 * Abstract data binding base that keeps the reminder screen's views in final fields for a subclass
 * that locates them and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import includes.FragmentNotificationSettingsBinding;

/**
 * Base for the reminder methods screen: the push notification label, its status text and
 * switch, the progress bar and the included toolbar.
 */
public abstract class AppointmentAppBindingBase extends ViewDataBinding {
    public final TextView pushLabel;
    public final TextView pushStatus;
    public final SwitchMaterial reminderSwitch;
    public final ProgressBar progressBar;
    /**
     * A nested binding for the included toolbar, not a view.
     */
    public final FragmentNotificationSettingsBinding toolbarLayout;

    public AppointmentAppBindingBase(Object _bindingComponent, View _root, TextView pushLabel,
            TextView pushStatus, SwitchMaterial reminderSwitch, ProgressBar progressBar,
            FragmentNotificationSettingsBinding toolbarLayout) {
        // Every view is assigned once after the super call; no null check is made.
        super(0, _root, _bindingComponent);
        this.pushLabel = pushLabel;
        this.pushStatus = pushStatus;
        this.reminderSwitch = reminderSwitch;
        this.progressBar = progressBar;
        this.toolbarLayout = toolbarLayout;
    }
}
