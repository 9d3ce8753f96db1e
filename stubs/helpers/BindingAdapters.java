// Stand-in for the layouts' @BindingAdapter setTextStyle. The bindings call it with the view
// alone (the bound value is not passed), so there is nothing for it to apply.
package helpers;

import android.widget.TextView;

public class BindingAdapters {
    public static void setTextStyle(TextView view) {
    }
}
