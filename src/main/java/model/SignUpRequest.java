package model;

import java.util.List;

/**
 * A credential's profile: sent when signing up or enrolling, read and updated on the profile
 * screen. Each constructor fills the fields of one form; unset texts are left out of the JSON
 * and unset days and months are 0.
 */
public class SignUpRequest {
    public String credentialID;
    public String userId;
    public String fullName;
    public String mobileNumber;
    public String gender;
    public String nric;
    public String dob;
    public String address1;
    public String address2;
    public String email;
    public String kinFullName;
    public String kinRelationship;
    public String kinContact;
    public String caregiverName;
    public String caregiverMobile;
    public String caregiverGender;
    public int birthDay;
    public int birthMonth;
    public int caregiverBirthDay;
    public int caregiverBirthMonth;
    // Sign-up: the user's birthday, and for a patient signed up by a caregiver, the caregiver's.
    public int dobDay;
    public int dobMonth;
    public int primaryDobDay;
    public int primaryDobMonth;
    public String primaryFirstName;
    public String primaryGender;
    public String primaryMobileNumber;
    // Enrolment: the new account's password, the program and the provider (and doctor) behind the
    // scanned code, the LDL-C goal, and the power program's next appointment and its reminders.
    public String password;
    public String programName;
    public String serviceProviderId;
    public String doctorId;
    public String ldlcGoal;
    public String appointmentDate;
    public String appointmentTime;
    public boolean reminderEnabled;
    public List<String> reminders;

    /** Enrolment of a signed-in user in one more program, which asks for no form. */
    public SignUpRequest() {
    }

    /** Profile update of a caregiver: both birthdays and both genders. */
    public SignUpRequest(String credentialID, int caregiverBirthDay, int caregiverBirthMonth,
            String caregiverGender, int birthDay, int birthMonth, String gender) {
        this.credentialID = credentialID;
        this.caregiverBirthDay = caregiverBirthDay;
        this.caregiverBirthMonth = caregiverBirthMonth;
        this.caregiverGender = caregiverGender;
        this.birthDay = birthDay;
        this.birthMonth = birthMonth;
        this.gender = gender;
    }

    /** Profile update of a user's own birthday and gender. */
    public SignUpRequest(int birthDay, int birthMonth, String credentialID, String gender) {
        this.birthDay = birthDay;
        this.birthMonth = birthMonth;
        this.credentialID = credentialID;
        this.gender = gender;
    }

    /** Profile update of the full form; dob is "day-Mon". */
    public SignUpRequest(String credentialID, String fullName, String nric, String dob, String gender,
            String address1, String address2, String email, String kinFullName,
            String kinRelationship, String kinContact) {
        this.credentialID = credentialID;
        this.fullName = fullName;
        this.nric = nric;
        this.dob = dob;
        this.gender = gender;
        this.address1 = address1;
        this.address2 = address2;
        this.email = email;
        this.kinFullName = kinFullName;
        this.kinRelationship = kinRelationship;
        this.kinContact = kinContact;
    }

    /** Sign-up of a patient by a caregiver, whose details are set after. */
    public SignUpRequest(String fullName, String gender, String userId) {
        this.fullName = fullName;
        this.gender = gender;
        this.userId = userId;
    }

    /** Sign-up of a user of a program that asks for no more. */
    public SignUpRequest(String mobileNumber, String fullName, String gender, String userId) {
        this.mobileNumber = mobileNumber;
        this.fullName = fullName;
        this.gender = gender;
        this.userId = userId;
    }

    /** Sign-up with the full form. */
    public SignUpRequest(String mobileNumber, String fullName, String nric, String gender,
            String address1, String address2, String email, String userId, String kinFullName,
            String kinRelationship, String kinContact, int unused) {
        this(null, fullName, nric, null, gender, address1, address2, email, kinFullName,
                kinRelationship, kinContact);
        this.mobileNumber = mobileNumber;
        this.userId = userId;
    }

    /** Change of the mobile number. */
    public SignUpRequest(String credentialID, String mobileNumber) {
        this.credentialID = credentialID;
        this.mobileNumber = mobileNumber;
    }
}
