// Stand-in for material's theme-overlay context: a ContextThemeWrapper that remembers its theme.
package ui;

import android.content.Context;
import android.view.ContextThemeWrapper;

public final class OverlayContext extends ContextThemeWrapper {
    public final int themeResId;

    public OverlayContext(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }
}
