/*
 * Holds the contact-us screen's views, passed in already found, so the screen can fill the phone,
 * days, hours, lunch and email texts, pick through the spinner and toggle the progress bar.
 */
package databinding;

import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

/** The views of the contact-us layout (fragment_contactus), bound by ContactUsFragment. */
public final class ContactUsBinding {
    public final ScrollView rootView;
    public final TextView contactText;
    public final TextView dayText;
    public final TextView emailText;
    public final TextView hourText;
    public final TextView lunchText;
    public final ProgressBar progressBar;
    public final Spinner spinner;

    /**
     * No view is checked here; a null passed in surfaces only when that field is first used.
     */
    public ContactUsBinding(ScrollView rootView, TextView contactText, TextView dayText, TextView emailText,
            TextView hourText, TextView lunchText, ProgressBar progressBar, Spinner spinner) {
        this.rootView = rootView;
        this.contactText = contactText;
        this.dayText = dayText;
        this.emailText = emailText;
        this.hourText = hourText;
        this.lunchText = lunchText;
        this.progressBar = progressBar;
        this.spinner = spinner;
    }
}
