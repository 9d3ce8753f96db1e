/*
 * Base binding for a layout exposed through a single Button, stored once by the constructor, with
 * the root view and component passed on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseButtonBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final Button button;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseButtonBinding(@Nullable Object obj, @NonNull View view, @NonNull Button button) {
        super(0, view, obj);
        this.button = button;
    }
}
