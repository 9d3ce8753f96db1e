package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Views of the LDL-C goal step (fragment_ldlc_goal): the preset goal label with its tick, the
 * custom goal card and field with theirs, the unit label, the progress bar, the hint and Next.
 */
public final class LdlcGoalBinding {
    public final Button nextButton;
    public final ImageView check1;
    public final ImageView check2;
    public final EditText defineTarget;
    public final LinearLayout defineTargetCard;
    public final TextView unitText;
    public final ProgressBar progressBar;
    public final TextView title;
    public final Button hintButton;
    public final TextView predefinedTarget;

    public LdlcGoalBinding(LinearLayout root, Button button, ImageView check1, ImageView check2, EditText defineTarget,
            LinearLayout defineTargetCard, TextView measurement, ProgressBar pb, TextView title, Button hint,
            TextView predefinedTarget) {
        this.nextButton = button;
        this.check1 = check1;
        this.check2 = check2;
        this.defineTarget = defineTarget;
        this.defineTargetCard = defineTargetCard;
        this.unitText = measurement;
        this.progressBar = pb;
        this.title = title;
        this.hintButton = hint;
        this.predefinedTarget = predefinedTarget;
    }
}
