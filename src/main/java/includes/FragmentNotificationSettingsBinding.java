/*
 * Wraps the included toolbar's title text, found by its ID on the toolbar view.
 */
package includes;

import android.view.View;
import android.widget.TextView;

import com.pelbetor.amcare365.R;

/**
 * View binding of the included toolbar layout: its title text.
 */
public final class FragmentNotificationSettingsBinding {
    public final TextView title;

    public FragmentNotificationSettingsBinding(TextView title) {
        this.title = title;
    }

    public static FragmentNotificationSettingsBinding bind(View toolbar) {
        TextView title = toolbar.findViewById(R.id.title);
        // A layout without the title ID fails here at bind, naming the ID, rather than later on
        // first use.
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: title");
        }
        return new FragmentNotificationSettingsBinding(title);
    }
}
