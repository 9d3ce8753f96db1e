// Stand-in for the layouts' @BindingAdapter bindText. The bindings call it with the view alone
// (the bound text is not passed), so there is nothing for it to set.
package adapters;

import android.widget.TextView;

public class TextViewAdapters {
    public static void bindText(TextView view) {
    }
}
