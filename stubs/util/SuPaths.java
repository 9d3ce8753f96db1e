// Stand-in for the material calendar's styleable attribute list that
// app.databinding.MaterialCalendarStyles reads by index (0-9). This app declares none of those
// attributes, so every slot is 0 and each read gives its default.
package util;

public final class SuPaths {
    public static final int[] materialCalendarAttrs = new int[10];
}
