// Stand-in for material CalendarItemStyle: create keeps the style resource; only merged, unused
// library code (MaterialCalendarStyles) builds it.
package com.google.android.material.datepicker;

import android.content.Context;

public final class CalendarItemStyle {
    public final int style;

    private CalendarItemStyle(int style) {
        this.style = style;
    }

    public static CalendarItemStyle create(Context context, int style) {
        return new CalendarItemStyle(style);
    }
}
