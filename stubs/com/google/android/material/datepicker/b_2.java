// Stand-in for material CalendarItemStyle (shrunk b_2): a(context, style) keeps the style resource;
// only merged, unused library code (MaterialCalendarStyles) builds it.
package com.google.android.material.datepicker;

import android.content.Context;

public final class b_2 {
    public final int style;

    private b_2(int style) {
        this.style = style;
    }

    public static b_2 a(Context context, int style) {
        return new b_2(style);
    }
}
