package layouts;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/** Binding of the included toolbar layout; bind fails, as generated bindings do, on a missing or wrong view. */
public final class ToolbarBinding {
    private ToolbarBinding() {
    }

    public static ToolbarBinding bind(View view) {
        if (!(view instanceof Toolbar)) {
            throw new NullPointerException("rootView");
        }
        return new ToolbarBinding();
    }
}
