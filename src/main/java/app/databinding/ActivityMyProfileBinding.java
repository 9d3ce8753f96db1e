/*
 * Holds the profile screen's views in final fields that the constructor sets once, with no lookup
 * or binding logic of its own. The caller finds each view and passes it in, in field order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_my_profile. pc* are the caregiver's (or sole user's) details and pat* the
 * patient's, shown for containPOWER; the other fields are the full form.
 */
public final class ActivityMyProfileBinding {
    public final View botDivider;
    public final LinearLayout kinLl;
    public final EditText patDob;
    public final Spinner patGender;
    public final LinearLayout patLl;
    public final EditText patName;
    public final EditText pcDob;
    public final Spinner pcGender;
    public final LinearLayout pcLl;
    public final EditText pcMobile;
    /**
     * Change button of the caregiver section's mobile field; changeNum plays that role in the full
     * form.
     */
    public final ImageButton pcMobileChange;
    public final EditText pcName;
    public final TextView pcTitle;
    public final Button save;
    public final TextView terminate;
    public final LinearLayout topLl;
    public final EditText address1;
    public final EditText address2;
    public final LinearLayout addressLl;
    public final ImageButton changeNum;
    public final EditText dob;
    public final EditText email;
    public final EditText fullName;
    public final Spinner gender;
    public final LinearLayout genderLl;
    public final EditText kinContact;
    public final EditText kinFullname;
    public final Spinner kinRelationship;
    public final EditText mobileNumber;
    public final EditText nric;
    public final TextView userName;
    public final EditText userid;

    /**
     * rootView is accepted but not stored. Many arguments share a type (EditText, Spinner,
     * LinearLayout), so swapping two of them compiles and silently binds the wrong view.
     */
    public ActivityMyProfileBinding(ConstraintLayout rootView, View botDivider, LinearLayout kinLl, EditText patDob,
            Spinner patGender, LinearLayout patLl, EditText patName, EditText pcDob, Spinner pcGender,
            LinearLayout pcLl, EditText pcMobile, ImageButton pcMobileChange, EditText pcName, TextView pcTitle,
            Button save, TextView terminate, LinearLayout topLl, EditText address1, EditText address2,
            LinearLayout addressLl, ImageButton changeNum, EditText dob, EditText email, EditText fullName,
            Spinner gender, LinearLayout genderLl, EditText kinContact, EditText kinFullname,
            Spinner kinRelationship, EditText mobileNumber, EditText nric, TextView userName, EditText userid) {
        this.botDivider = botDivider;
        this.kinLl = kinLl;
        this.patDob = patDob;
        this.patGender = patGender;
        this.patLl = patLl;
        this.patName = patName;
        this.pcDob = pcDob;
        this.pcGender = pcGender;
        this.pcLl = pcLl;
        this.pcMobile = pcMobile;
        this.pcMobileChange = pcMobileChange;
        this.pcName = pcName;
        this.pcTitle = pcTitle;
        this.save = save;
        this.terminate = terminate;
        this.topLl = topLl;
        this.address1 = address1;
        this.address2 = address2;
        this.addressLl = addressLl;
        this.changeNum = changeNum;
        this.dob = dob;
        this.email = email;
        this.fullName = fullName;
        this.gender = gender;
        this.genderLl = genderLl;
        this.kinContact = kinContact;
        this.kinFullname = kinFullname;
        this.kinRelationship = kinRelationship;
        this.mobileNumber = mobileNumber;
        this.nric = nric;
        this.userName = userName;
        this.userid = userid;
    }
}
