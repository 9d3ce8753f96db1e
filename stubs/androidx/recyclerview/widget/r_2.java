// Stand-in for androidx DividerItemDecoration (shrunk r_2): the theme's android:listDivider, which
// RecyclerView.g(r_2) draws between its items.
package androidx.recyclerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public class r_2 {
    final Drawable divider;

    public r_2(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }
}
