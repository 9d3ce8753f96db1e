/*
 * Abstract ViewDataBinding base that keeps two buttons and a text view, supplied by a subclass, as
 * public final fields. Its constructor forwards defaultId, the root view and obj to the
 * ViewDataBinding constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AppointmentAttendMissBaseBinding extends ViewDataBinding {


    public final Button primaryButton;

    public final TextView messageText;

    public final Button secondaryButton;

    public static final int defaultId = 0;

    public AppointmentAttendMissBaseBinding(Object obj, View view, Button primaryButton, TextView messageText, Button secondaryButton) {
        super(defaultId, view, obj);
        this.primaryButton = primaryButton;
        this.messageText = messageText;
        this.secondaryButton = secondaryButton;
    }
}
