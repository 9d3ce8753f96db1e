/*
 * InputFilter that rejects an edit by returning empty text when the field's existing content
 * (dest) fails the pattern, and returns null to keep the typed text.
 */
package ui.widgets;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class DecimalInputFilter implements InputFilter{
    public Pattern p;

    public DecimalInputFilter()
    {
        // Matches up to nine digits optionally followed by a dot, a lone dot, or empty text.
        p = Pattern.compile("[0-9]{0,"+(9-0)+"}+((\\.[0-9]{0,"+0+"})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if(!p.matcher(dest).matches())
            return "";
        return null;
    }
}
