package databinding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Views of the consent step (fragment_consent_agreement): the terms text, the two boxes to tick
 * (the app's consent and the program's terms), the titles, the terms link and the button.
 */
public final class ConsentAgreementBinding {
    public final CheckBox consentCheckBox;
    public final Button button;
    public final TextView consentText;
    public final TextView programTitle;
    public final TextView stepTitle;
    public final CheckBox programCheckbox;
    public final TextView tnc;

    public ConsentAgreementBinding(ScrollView root, CheckBox appCheckbox, Button button, TextView consentAgreement,
            TextView ptitle, TextView title, CheckBox programCheckbox, TextView tnc) {
        this.consentCheckBox = appCheckbox;
        this.button = button;
        this.consentText = consentAgreement;
        this.programTitle = ptitle;
        this.stepTitle = title;
        this.programCheckbox = programCheckbox;
        this.tnc = tnc;
    }
}
