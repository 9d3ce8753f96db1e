// Stand-in for the layouts' @BindingAdapter setTextStyle: shows the bound value in the view.
package helpers;

import android.widget.TextView;

public class BindingAdapters {
    public static void setTextStyle(TextView view, CharSequence text) {
        view.setText(text);
    }
}
