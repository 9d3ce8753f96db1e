/*
 * Resolves the MaterialCalendar style from a context's theme and turns its item-style resource ids
 * into CalendarItemStyle objects for days, selected days, ranges, today, years, the selected year
 * and the current year. It also builds a Paint whose color is the default color of a color state
 * list read from the same style. The second constructor instead fills the same Object fields with
 * views, so a caller must know which constructor made an instance before casting a field.
 */
package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelbetor.amcare365.R;
import com.google.android.material.datepicker.CalendarItemStyle;
import com.google.android.material.datepicker.MaterialCalendar;

import theme.ThemeColors;
import theme.ThemeResources;
import util.SuPaths;

public final class MaterialCalendarStyles {
  public final Object dayStyle;
  public final Object rangeStyle;
  public final Object selectedDayStyle;
  public final Object todayStyle;
  public final Object yearStyle;
  public final Object yearSelectedStyle;
  public final Object yearTodayStyle;
  public final Object dividerPaint;

  public MaterialCalendarStyles(Context context) {
    // Resolve the calendar style from the theme
    int materialCalendarStyle = ThemeResources.resolveStyle(R.attr.materialCalendarStyle, context, MaterialCalendar.class.getCanonicalName());
    // Reads the SuPaths.materialCalendarAttrs attribute set from the resolved style; the indexes
    // used below are positions in that array.
    TypedArray styledAttrs = context.obtainStyledAttributes(materialCalendarStyle, SuPaths.materialCalendarAttrs);

    // An attribute the style does not define yields resource id 0, which is passed to
    // CalendarItemStyle.create unchanged.
    dayStyle = CalendarItemStyle.create(context, styledAttrs.getResourceId(3, 0));
    selectedDayStyle = CalendarItemStyle.create(context, styledAttrs.getResourceId(1, 0));
    rangeStyle = CalendarItemStyle.create(context, styledAttrs.getResourceId(2, 0));
    todayStyle = CalendarItemStyle.create(context, styledAttrs.getResourceId(4, 0));
    // Read before recycle(), because the TypedArray must not be used after it is recycled.
    ColorStateList rangeFill =
        ThemeColors.getColorStateList(context, styledAttrs, 6);
    yearStyle = CalendarItemStyle.create(context, styledAttrs.getResourceId(8, 0));
    yearSelectedStyle = CalendarItemStyle.create(context, styledAttrs.getResourceId(7, 0));
    yearTodayStyle = CalendarItemStyle.create(context, styledAttrs.getResourceId(9, 0));

    Paint paint = new Paint();
    dividerPaint = paint;
    // Only the default color of the state list is used, so the paint does not follow pressed or
    // selected states.
    paint.setColor(rangeFill.getDefaultColor());

    // recycle() must come after every read above; moving a read below it would break.
    styledAttrs.recycle();
  }

  // The same fields also hold the views of a layout.
  public MaterialCalendarStyles(
      ScrollView scrollView,
      CheckBox checkBox,
      Button button,
      TextView firstText,
      TextView secondText,
      TextView thirdText,
      CheckBox secondCheckBox,
      TextView lastText) {
    // Each view goes into a style field by position, for example the third TextView into
    // selectedDayStyle, so any cast of a field must follow this mapping.
    dayStyle = scrollView;
    rangeStyle = checkBox;
    selectedDayStyle = thirdText;
    todayStyle = secondCheckBox;
    yearStyle = button;
    yearSelectedStyle = firstText;
    yearTodayStyle = secondText;
    dividerPaint = lastText;
  }
}
