// Stand-in for material's colour-state-list reader: the list at an index of a styled array,
// following a resource reference when there is one.
package theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class ThemeColors {
    public static ColorStateList getColorStateList(Context context, TypedArray attrs, int index) {
        int id = attrs.getResourceId(index, 0);
        return id != 0 ? context.getColorStateList(id) : attrs.getColorStateList(index);
    }
}
