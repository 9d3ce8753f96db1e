package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Views of fragment_notification_settings. The first argument names the layout variant and is not
 * kept.
 */
public final class FragmentNotificationSettingsBinding {
    public final View root;
    public final View toggleNotification;

    public FragmentNotificationSettingsBinding(int variant, LinearLayout root, SwitchCompat toggleNotification) {
        this.root = root;
        this.toggleNotification = toggleNotification;
    }
}
