/*
 * Base binding for a day-and-month picker dialog. It keeps two NumberPickers and two text views
 * that act as cancel and OK controls. All four are final and set once by the constructor, and the
 * root view and component are passed on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractDatePickerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final NumberPicker dayPicker;

    @NonNull
    public final NumberPicker monthPicker;

    @NonNull
    public final TextView okButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments come in cancel, day, month, OK order, which is not the order the fields are
     * declared.
     */
    public AbstractDatePickerBinding(@Nullable Object component, @NonNull View view, @NonNull TextView cancel, @NonNull NumberPicker day, @NonNull NumberPicker month, @NonNull TextView ok) {
        super(0, view, component);
        this.cancelButton = cancel;
        this.dayPicker = day;
        this.monthPicker = month;
        this.okButton = ok;
    }
}
