package models;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Formats a filter date as the sort screens read it back, "dd-MM-yyyy"; no date gives null. */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String format(Date date) {
        return date == null ? null : new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(date);
    }
}
