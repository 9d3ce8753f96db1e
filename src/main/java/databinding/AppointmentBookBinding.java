/*
 * Holds the booking screen's views as final fields, handed in already found by whoever builds it,
 * while the root view and binding component go to the data-binding base. Nothing is looked up or
 * checked here.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import includes.FragmentNotificationSettingsBinding;

/**
 * Base for the booking screen: the service spinner, the provider and program texts, the date and
 * time pickers with their fields and errors, the confirm button, progress bar and toolbar.
 */
public abstract class AppointmentBookBinding extends ViewDataBinding {
    public final Spinner serviceSpinner;
    public final TextView serviceProviderText;
    public final TextView programText;
    /**
     * Date and time each pair a tappable view with an EditText and a separate error view, so an
     * error can be shown or hidden per field.
     */
    public final View dateView;
    public final EditText dateInput;
    public final View dateError;
    public final View timeView;
    public final EditText timeInput;
    public final View timeError;
    public final View confirmButton;
    public final ProgressBar progressBar;
    /**
     * Binding of the included toolbar; the screen's title is reached through its title text, not
     * through a view of this class.
     */
    public final FragmentNotificationSettingsBinding toolbarLayout;

    public AppointmentBookBinding(Object _bindingComponent, View _root, Spinner serviceSpinner,
            TextView serviceProviderText, TextView programText, View dateView, EditText dateInput,
            View dateError, View timeView, EditText timeInput, View timeError, View confirmButton,
            ProgressBar progressBar, FragmentNotificationSettingsBinding toolbarLayout) {
        super(0, _root, _bindingComponent);
        this.serviceSpinner = serviceSpinner;
        this.serviceProviderText = serviceProviderText;
        this.programText = programText;
        this.dateView = dateView;
        this.dateInput = dateInput;
        this.dateError = dateError;
        this.timeView = timeView;
        this.timeInput = timeInput;
        this.timeError = timeError;
        this.confirmButton = confirmButton;
        this.progressBar = progressBar;
        this.toolbarLayout = toolbarLayout;
    }
}
