package databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the enrol program step (fragment_enrol_program). EnrolProgramFragment finds them and
 * passes them in layout order.
 */
public final class EnrolProgramBinding {
    public final Button enrolButton;
    public final TextView doctorName;
    public final LinearLayout dnameLayout;
    public final TextView stepText;
    public final TextView programName;

    public EnrolProgramBinding(LinearLayout root, Button button, TextView dname, LinearLayout dnameLl, TextView title,
            TextView hcpName, TextView programName) {
        this.enrolButton = button;
        this.doctorName = dname;
        this.dnameLayout = dnameLl;
        this.stepText = title;
        this.programName = programName;
    }
}
