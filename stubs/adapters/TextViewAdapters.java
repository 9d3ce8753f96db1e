// Stand-in for the layouts' @BindingAdapter bindText: shows the bound text in the view.
package adapters;

import android.widget.TextView;

public class TextViewAdapters {
    public static void bindText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
