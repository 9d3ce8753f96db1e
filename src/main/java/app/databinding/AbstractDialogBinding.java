/*
 * Base binding for a dialog layout with a message, a confirm button and two side panels. The
 * constructor stores the four views as final fields and passes the root view and component on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractDialogBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final LinearLayout rightPanel;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractDialogBinding(Object component, View view, Button confirm, LinearLayout left, LinearLayout right, TextView message) {
        super(0, view, component);
        this.confirmButton = confirm;
        this.leftPanel = left;
        this.rightPanel = right;
        this.messageText = message;
    }
}
