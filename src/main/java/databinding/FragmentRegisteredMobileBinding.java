package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hbb20.CountryCodePicker;

/**
 * Views of fragment_registered_mobile. The fragment, the submit listener and the lookup callback
 * read the same view under different names, so each view is held under every name it is read by.
 */
public final class FragmentRegisteredMobileBinding {
    public final Button button;
    public final CountryCodePicker countryCode;
    public final CountryCodePicker countryCodePicker;
    public final EditText dob;
    public final EditText requiredField;
    public final EditText email;
    public final EditText emailInput;
    public final LinearLayout emailLayout;
    public final Spinner program;
    public final Spinner programSpinner;
    public final Spinner spinner;
    public final EditText mobileNum;
    public final EditText mobileNumber;

    public FragmentRegisteredMobileBinding(ConstraintLayout rootView, Button button, CountryCodePicker countryCode,
            EditText dob, EditText email, LinearLayout emailLayout, Spinner program, EditText mobileNum) {
        this.button = button;
        this.countryCode = countryCode;
        this.countryCodePicker = countryCode;
        this.dob = dob;
        this.requiredField = dob;
        this.email = email;
        this.emailInput = email;
        this.emailLayout = emailLayout;
        this.program = program;
        this.programSpinner = program;
        this.spinner = program;
        this.mobileNum = mobileNum;
        this.mobileNumber = mobileNum;
    }
}
