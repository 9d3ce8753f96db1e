/*
 * Holds the basic-info step's views in final fields set once by the constructor. The constructor's
 * parameter names follow the layout, while the field names follow the names its readers use, so
 * several values are renamed on assignment. The root ScrollView is not kept.
 */
package app.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the basic-info step (fragment_basic_info), passed in layout order by BasicInfoFragment.
 * The form's own fields carry the names BasicInfoClickListener validates them under: firstName is
 * the full name, mobileNumber the verified number (filled in), nric the IC number, address and city
 * the two address lines, and the patient section (a caregiver's patient) has secondaryName.
 */
public final class FragmentBasicInfoBinding {
    public final EditText address;
    public final EditText city;
    public final Button button;
    public final EditText dob;
    public final EditText email;
    public final LinearLayout fragmentBasicInfoAddressLl;
    public final LinearLayout fragmentBasicInfoEmailLl;
    public final TextView fragmentBasicInfoEmailTitle;
    public final LinearLayout fragmentBasicInfoGenderLl;
    public final LinearLayout fragmentBasicInfoKinLl;
    public final LinearLayout fragmentBasicInfoNricLl;
    public final TextInputLayout confirmPasswordLayout;
    public final TextInputLayout passwordLayout;
    public final EditText fragmentBasicInfoPatientDob;
    public final Spinner fragmentBasicInfoPatientGender;
    public final TextView fragmentBasicInfoPatientGenderError;
    public final LinearLayout fragmentBasicInfoPatientLl;
    public final EditText secondaryName;
    public final TextView fragmentBasicInfoTitle;
    public final TextView fragmentBasicInfoToptitle;
    public final EditText firstName;
    public final Spinner gender;
    public final TextView genderError;
    public final EditText kinMobile;
    public final EditText kinName;
    public final Spinner kinRelationship;
    public final TextView kinRelationshipError;
    public final EditText mobileNumber;
    public final EditText nric;
    public final EditText password;
    public final EditText confirmPassword;
    public final TextView stepLabelTv;
    public final EditText userId;

    /**
     * Arguments are positional and many share a type (about twenty EditTexts, Spinners and
     * TextViews), so a caller passing them out of layout order binds the wrong view without any
     * error.
     */
    public FragmentBasicInfoBinding(ScrollView root, EditText address1, EditText address2, Button button, EditText dob,
            EditText email, LinearLayout addressLl, LinearLayout emailLl, TextView emailTitle, LinearLayout genderLl,
            LinearLayout kinLl, LinearLayout nricLl, TextInputLayout passwordConfirmError, TextInputLayout passwordError,
            EditText patientDob, Spinner patientGender, TextView patientGenderError, LinearLayout patientLl,
            EditText patientName, TextView title, TextView toptitle, EditText fullName, Spinner gender,
            TextView genderError, EditText kinContactNumber, EditText kinFullName, Spinner kinRelationship,
            TextView kinrelationshipError, EditText mobileNumber, EditText nric, EditText password,
            EditText passwordConfirm, TextView stepLabelTv, EditText userID) {
        // address1 becomes address and address2 becomes city; swapping them swaps the two lines on
        // submit.
        this.address = address1;
        this.city = address2;
        this.button = button;
        this.dob = dob;
        this.email = email;
        this.fragmentBasicInfoAddressLl = addressLl;
        this.fragmentBasicInfoEmailLl = emailLl;
        this.fragmentBasicInfoEmailTitle = emailTitle;
        this.fragmentBasicInfoGenderLl = genderLl;
        this.fragmentBasicInfoKinLl = kinLl;
        this.fragmentBasicInfoNricLl = nricLl;
        // The parameters named …Error are TextInputLayout wrappers, kept as the layout fields for
        // confirm and password.
        this.confirmPasswordLayout = passwordConfirmError;
        this.passwordLayout = passwordError;
        this.fragmentBasicInfoPatientDob = patientDob;
        this.fragmentBasicInfoPatientGender = patientGender;
        this.fragmentBasicInfoPatientGenderError = patientGenderError;
        this.fragmentBasicInfoPatientLl = patientLl;
        // The patient's name field is exposed as secondaryName.
        this.secondaryName = patientName;
        this.fragmentBasicInfoTitle = title;
        this.fragmentBasicInfoToptitle = toptitle;
        // The full-name field is exposed as firstName.
        this.firstName = fullName;
        this.gender = gender;
        this.genderError = genderError;
        // kinContactNumber and kinFullName are renamed to kinMobile and kinName.
        this.kinMobile = kinContactNumber;
        this.kinName = kinFullName;
        this.kinRelationship = kinRelationship;
        this.kinRelationshipError = kinrelationshipError;
        this.mobileNumber = mobileNumber;
        this.nric = nric;
        this.password = password;
        this.confirmPassword = passwordConfirm;
        this.stepLabelTv = stepLabelTv;
        // userID is stored as userId.
        this.userId = userID;
    }
}
