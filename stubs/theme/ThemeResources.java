// Stand-in for material's theme attribute lookup: the resource an attribute points to in the
// context's theme; a missing attribute is an error naming the component that needs it.
package theme;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeResources {
    public static int resolveStyle(int attr, Context context, String component) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(component + " requires a value for the attribute "
                    + context.getResources().getResourceName(attr) + " in the theme");
        }
        return value.data;
    }
}
