/*
 * Reacts to a notification switch on a NotificationSettingsFragment that is held as a plain Object
 * and cast on each change. Turning it off opens a NotificationDialogFragment with a code-4
 * CallbackHandler on that fragment; turning it on calls syncSettings(1).
 */
package app.faq;

import android.widget.CompoundButton;

import app.handlers.CallbackHandler;
import app.notification.NotificationDialogFragment;
import app.notification.NotificationSettingsFragment;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final Object target;

    public SwitchCheckedListener(Object exists) {
        this.target = exists;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The constructor accepts any Object, and this cast throws ClassCastException if target is
        // any other type.
        NotificationSettingsFragment notificationSettingsFragment = (NotificationSettingsFragment) this.target;
        if (!isChecked) {
            new NotificationDialogFragment(new CallbackHandler(4, notificationSettingsFragment)).show(notificationSettingsFragment.getChildFragmentManager(), null);
        } else {
            notificationSettingsFragment.syncSettings(1);
        }
    }
}
