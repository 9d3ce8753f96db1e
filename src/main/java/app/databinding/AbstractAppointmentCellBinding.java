/*
 * Base for an appointment list cell binding. It holds seven views of the cell, one button and six
 * text views, as final fields, and leaves setModel to a subclass that binds an Appointment into
 * those views. The constructor only stores the views it is given and passes the root view and
 * component up to ViewDataBinding with 0.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import model.Appointment;

public abstract class AbstractAppointmentCellBinding extends ViewDataBinding {

    /**
     * Holds 0, assigned once in the static block below.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView tertiaryText;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractAppointmentCellBinding(@Nullable Object obj, @NonNull View view, TextView primaryText, TextView secondary, TextView tertiary, @NonNull Button actionButton, @NonNull
            TextView detailText, @NonNull TextView footerText, @NonNull TextView labelText) {
        super(0, view, obj);
        this.primaryText = primaryText;
        this.secondaryText = secondary;
        this.tertiaryText = tertiary;
        this.actionButton = actionButton;
        this.detailText = detailText;
        this.footerText = footerText;
        this.labelText = labelText;
    }

    /**
     * Null is allowed by the annotation; the subclass shown here stores the value, marks it dirty
     * and schedules a rebind.
     */
    public abstract void setModel(@Nullable Appointment appointment);
}
