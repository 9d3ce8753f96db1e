// Stand-in for ContextCompat.getColor: a colour resource resolved in the context's theme.
package compat;

import android.content.Context;

public final class ColorResolver {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
