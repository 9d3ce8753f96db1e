/*
 * Builds the basic-information sign-up form. onCreateView inflates the layout, looks up each
 * required view by id and packs them into a binding; if one is absent it throws, naming that
 * view's resource. It then sets up the activity toolbar. The hosting SignUpActivity's program name
 * and caregiver flag choose the step label, the titles and which form sections show. Day and month
 * for the two birth dates reach the fields below through onValuePicked or, for one program, from
 * digits typed into the IC number field, and two static helpers check password strength.
 */
package com.pelbetor.amcare365.signUp;

import app.util.AppUtils;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.pelbetor.amcare365.R;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import app.databinding.FragmentBasicInfoBinding;
import app.handlers.MultiClickListener;
import app.signup.BasicInfoClickListener;
import app.signup.BasicInfoFragmentArgs;
import network.api.ApiClient;
import network.api.ApiService;
import ui.widgets.AlertDialogFragment;
import ui.widgets.MediaDateHelper;

/**
 * Registered as the value picker listener, so the date dialog reports its result back through
 * onValuePicked.
 */
public class BasicInfoFragment extends Fragment implements AlertDialogFragment.ValuePickerListener {
    /**
     * Stays null until onCreateView succeeds, so anything that reads it before then gets a
     * NullPointerException.
     */
    public FragmentBasicInfoBinding binding; // Variable for View Binding
    public Calendar calendar; // Calendar instance for date/time
    // Regular expression for validating email pattern
    public final Pattern emailPattern = Pattern.compile("[a-zA-Z0-9+._%-+]{1,256}@[a-zA-Z0-9][a-zA-Z0-9-]{0,64}" +
            "(.[a-zA-Z0-9][a-zA-Z0-9-]{0,25})+");
    /**
     * Zero in the day and month fields below means no date has been set yet.
     */
    public static final int DEFAULT_VALUE = 0; // Default value for integers
    public ArrayList genderItems;
    /**
     * Taken from the shared ApiClient instance once, when the fragment object is constructed.
     */
    public ApiService sessionStore = ApiClient.instance.getApiService();
    /**
     * Set either by the date picker callback or by the IC number watcher, whichever runs last.
     */
    public int dobDay = DEFAULT_VALUE;
    public int dobMonth = DEFAULT_VALUE;
    /**
     * Only onValuePicked writes the patient day and month, and only when the picker type is 2.
     */
    public int patientDay = DEFAULT_VALUE;
    public int patientMonth = DEFAULT_VALUE;
    /**
     * The IC number watcher uses this to read the day and month back out of the "dd-MMM" text it
     * writes.
     */
    public MediaDateHelper dateHelper = new MediaDateHelper(0);

    /**
     * Returns the form's root view after wiring the toolbar, the per-program layout, the spinners
     * and the click handlers. It needs a hosting SignUpActivity, non-null arguments and an
     * activity toolbar.
     */
    @Override // Called to inflate the layout for this fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so layout params from the container are not
        // applied. The root must be a ScrollView because the binding constructor casts it.
        View view = getLayoutInflater().inflate(R.layout.fragment_basic_info, null, false);
        // Binds the views of the layout, failing on the first one that is missing
        bind:
        {
            // Holds the id of the view being looked up, so that after a failed lookup the
            // exception can report that view's resource name.
            int id;
            // Any null lookup breaks out of this inner block. This skips the binding constructor
            // and falls through to the throw.
            missingId:
            {
                id = R.id.address1;
                EditText address1 = (EditText) AppUtils.findChildViewById(view, id);
                if (address1 == null) {
                    break missingId;
                }
                id = R.id.address2;
                EditText address2 = (EditText) AppUtils.findChildViewById(view, id);
                if (address2 == null) {
                    break missingId;
                }
                id = R.id.button;
                Button button = (Button) AppUtils.findChildViewById(view, id);
                if (button == null) {
                    break missingId;
                }
                id = R.id.dob;
                EditText dob = (EditText) AppUtils.findChildViewById(view, id);
                if (dob == null) {
                    break missingId;
                }
                id = R.id.email;
                EditText email = (EditText) AppUtils.findChildViewById(view, id);
                if (email == null) {
                    break missingId;
                }
                id = R.id.fragment_basic_info_address_ll;
                LinearLayout addressLl = (LinearLayout) AppUtils.findChildViewById(view, id);
                if (addressLl == null) {
                    break missingId;
                }
                id = R.id.fragment_basic_info_email_ll;
                LinearLayout emailLl = (LinearLayout) AppUtils.findChildViewById(view, id);
                if (emailLl == null) {
                    break missingId;
                }
                id = R.id.fragment_basic_info_email_title;
                TextView emailTitle = (TextView) AppUtils.findChildViewById(view, id);
                if (emailTitle == null) {
                    break missingId;
                }
                id = R.id.fragment_basic_info_gender_ll;
                LinearLayout genderLl = (LinearLayout) AppUtils.findChildViewById(view, id);
                if (genderLl == null) {
                    break missingId;
                }
                id = R.id.fragment_basic_info_kin_ll;
                LinearLayout kinLl = (LinearLayout) AppUtils.findChildViewById(view, id);
                if (kinLl == null) {
                    break missingId;
                }
                id = R.id.fragment_basic_info_nric_ll;
                LinearLayout nricLl = (LinearLayout) AppUtils.findChildViewById(view, id);
                if (nricLl == null) {
                    break missingId;
                }
                id = R.id.fragment_basic_info_password_confirm_error;
                TextInputLayout passwordConfirmError = (TextInputLayout) AppUtils.findChildViewById(view, id);
                if (passwordConfirmError == null) {
                    break missingId;
                }
                id = R.id.fragment_basic_info_password_error;
                TextInputLayout passwordError = (TextInputLayout) AppUtils.findChildViewById(view, id);
                if (passwordError == null) {
                    break missingId;
                }
                id = R.id.fragment_basic_info_patient_dob;
                EditText patientDob = (EditText) AppUtils.findChildViewById(view, id);
                if (patientDob == null) {
                    break missingId;
                }
                id = R.id.fragment_basic_info_patient_gender;
                Spinner patientGender = (Spinner) AppUtils.findChildViewById(view, id);
                if (patientGender == null) {
                    break missingId;
                }
                id = R.id.fragment_basic_info_patient_gender_error;
                TextView patientGenderError = (TextView) AppUtils.findChildViewById(view, id);
                if (patientGenderError == null) {
                    break missingId;
                }
                id = R.id.fragment_basic_info_patient_ll;
                LinearLayout patientLl = (LinearLayout) AppUtils.findChildViewById(view, id);
                if (patientLl == null) {
                    break missingId;
                }
                id = R.id.fragment_basic_info_patient_name;
                EditText patientName = (EditText) AppUtils.findChildViewById(view, id);
                if (patientName == null) {
                    break missingId;
                }
                id = R.id.fragment_basic_info_patient_title;
                // This view is only checked for presence and is not passed into the binding.
                if ((TextView) AppUtils.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.fragment_basic_info_title;
                TextView title = (TextView) AppUtils.findChildViewById(view, id);
                if (title == null) {
                    break missingId;
                }
                id = R.id.fragment_basic_info_toptitle;
                TextView toptitle = (TextView) AppUtils.findChildViewById(view, id);
                if (toptitle == null) {
                    break missingId;
                }
                id = R.id.fullName;
                EditText fullName = (EditText) AppUtils.findChildViewById(view, id);
                if (fullName == null) {
                    break missingId;
                }
                id = R.id.gender;
                Spinner gender = (Spinner) AppUtils.findChildViewById(view, id);
                if (gender == null) {
                    break missingId;
                }
                id = R.id.gender_error;
                TextView genderError = (TextView) AppUtils.findChildViewById(view, id);
                if (genderError == null) {
                    break missingId;
                }
                id = R.id.kinContactNumber;
                EditText kinContactNumber = (EditText) AppUtils.findChildViewById(view, id);
                if (kinContactNumber == null) {
                    break missingId;
                }
                id = R.id.kinFullName;
                EditText kinFullName = (EditText) AppUtils.findChildViewById(view, id);
                if (kinFullName == null) {
                    break missingId;
                }
                id = R.id.kinRelationship;
                Spinner kinRelationship = (Spinner) AppUtils.findChildViewById(view, id);
                if (kinRelationship == null) {
                    break missingId;
                }
                id = R.id.kinrelationship_error;
                TextView kinrelationshipError = (TextView) AppUtils.findChildViewById(view, id);
                if (kinrelationshipError == null) {
                    break missingId;
                }
                id = R.id.mobileNumber;
                EditText mobileNumber = (EditText) AppUtils.findChildViewById(view, id);
                if (mobileNumber == null) {
                    break missingId;
                }
                id = R.id.nric;
                EditText nric = (EditText) AppUtils.findChildViewById(view, id);
                if (nric == null) {
                    break missingId;
                }
                id = R.id.password;
                EditText password = (EditText) AppUtils.findChildViewById(view, id);
                if (password == null) {
                    break missingId;
                }
                id = R.id.passwordConfirm;
                EditText passwordConfirm = (EditText) AppUtils.findChildViewById(view, id);
                if (passwordConfirm == null) {
                    break missingId;
                }
                id = R.id.step_label;
                // Like the patient title, this view is required to exist but is not kept in the
                // binding.
                if ((LinearLayout) AppUtils.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.step_label_tv;
                TextView stepLabelTv = (TextView) AppUtils.findChildViewById(view, id);
                if (stepLabelTv == null) {
                    break missingId;
                }
                id = R.id.userID;
                EditText userID = (EditText) AppUtils.findChildViewById(view, id);
                if (userID == null) {
                    break missingId;
                }
                // Reached only when every lookup above returned non-null. The argument order must
                // match the binding constructor's parameter order exactly.
                binding = new FragmentBasicInfoBinding((ScrollView) view, address1, address2, button, dob,
                        email, addressLl, emailLl, emailTitle, genderLl,
                        kinLl, nricLl, passwordConfirmError, passwordError,
                        patientDob, patientGender, patientGenderError, patientLl, patientName,
                        title, toptitle, fullName, gender, genderError,
                        kinContactNumber, kinFullName, kinRelationship, kinrelationshipError, mobileNumber,
                        nric, password, passwordConfirm, stepLabelTv, userID);
                // Leaves the outer block, so the throw below runs only after a break out of the
                // inner block.
                break bind;
            }
            // getResourceName turns the failing id into its resource name for the message. The
            // fragment cannot be created without every listed view.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        calendar = Calendar.getInstance(); // Gets current calendar instance
        calendar.get(Calendar.YEAR); // Gets current year
        calendar.get(Calendar.MONTH); // Gets current month
        calendar.get(Calendar.DAY_OF_MONTH); // Gets current day of the month

        // Expects the hosting activity to have a toolbar with a title child. If either lookup
        // returns null, the next call throws.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar); // Finds toolbar from the activity
        TextView textView = toolbar.findViewById(R.id.title);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar); // Sets toolbar as the action bar

        // Read back after setSupportActionBar so the display flags apply to the toolbar just
        // installed.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) { // Checks if action bar is available
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The branches are tested in order and the first case-insensitive match wins. programName must be
        // non-null here, or equalsIgnoreCase throws.
        if (((SignUpActivity) getActivity()).programName.equalsIgnoreCase("MY Pelbetor Evenity")) { // Checks if product name matches

            // For this program the step label reads step 3 of 4, while the other branches set
            // their own labels.
            binding.stepLabelTv.setText(getActivity().getResources().getString(R.string.step_3_4_)); // Sets step label

            // Sets title for toolbar
            textView.setText(getContext().getResources().getText(R.string.basic_info));
        } else if (((SignUpActivity) getActivity()).programName.equalsIgnoreCase(getActivity().getResources().getString(R.string.power_prolia))) {

            // Updates the UI based on the product selected

            binding.stepLabelTv.setText(getActivity().getResources().getString(R.string.step_4_6_));
            textView.setText(getContext().getResources().getText(R.string.your_profile));

            // This program shows no NRIC, address, email or kin sections. Only name, gender,
            // mobile, user ID, password and the optional patient block remain.
            binding.fragmentBasicInfoNricLl.setVisibility(View.GONE);
            binding.fragmentBasicInfoAddressLl.setVisibility(View.GONE);
            binding.fragmentBasicInfoEmailLl.setVisibility(View.GONE);
            binding.fragmentBasicInfoKinLl.setVisibility(View.GONE);


            // A secondary user fills the form as a caregiver, so the patient sub-form is shown.
            // The caregiver's details are entered in the main fields.
            if (((SignUpActivity) getActivity()).secondaryUser) { // Checks if the user is a caregiver

                binding.fragmentBasicInfoToptitle.setText(R.string.please_fill_in_the_fields_below_as_caregiver); // Sets instruction text
                binding.fragmentBasicInfoTitle.setText(getActivity().getResources().getString(R.string.caregiver_information)); // Sets section title
                binding.fragmentBasicInfoPatientLl.setVisibility(View.VISIBLE); // Shows patient section
            } else {


                // A primary user is the patient, so the separate patient section stays hidden.
                binding.fragmentBasicInfoToptitle.setText(R.string.to_complete_your_registration_); // Sets instruction text
                binding.fragmentBasicInfoTitle.setText(getActivity().getResources().getString(R.string.patient_information)); // Sets section title
                binding.fragmentBasicInfoPatientLl.setVisibility(View.GONE); // Hides patient section
            }
        } else if (((SignUpActivity) getActivity()).programName.equalsIgnoreCase("MY Spark")) { // Checks if product name matches

            // Besides hiding the address and gender sections, this branch makes email optional and
            // pre-fills it from the navigation arguments.
            binding.stepLabelTv.setText(getActivity().getResources().getString(R.string.step_4)); // Sets step label
            binding.fragmentBasicInfoAddressLl.setVisibility(View.GONE);
            binding.fragmentBasicInfoGenderLl.setVisibility(View.GONE);// Hides additional form elements

            // Sets hint text for email fields
            binding.fragmentBasicInfoEmailTitle.setHint("Email Address (optional)");
            binding.email.setHint("Email Address (optional)");
            // getArguments() must be non-null here, or fromBundle fails.
            binding.email.setText(BasicInfoFragmentArgs.fromBundle(getArguments()).getEmail());

            // Sets title for toolbar
            textView.setText(getContext().getResources().getText(R.string.basic_info));

            // Adds text change listener to IC number input field
            binding.nric.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {


                    // Surrounding spaces are trimmed before matching, so " 900115-14-5678 " is
                    // still taken as an IC number.
                    String ic = editable.toString().trim();

                    Pattern nricPattern = Pattern.compile("\\d{6}-\\d{2}-\\d{4}");
                    Pattern normalTextPattern = Pattern.compile("\\d{6}\\d{2}\\d{4}");

                    // Accepts either twelve digits grouped 6-2-4 with dashes or the same twelve
                    // digits with no dashes. Any other text leaves the date of birth untouched.
                    boolean isNric = nricPattern.matcher(ic).matches() || normalTextPattern.matcher(ic).matches();
                    if (isNric) {
                        // In both accepted forms, characters 2 to 5 are the month and day digits.
                        // For "900115-14-5678" or "900115145678" this yields "0115".
                        String dob = editable.toString().trim().substring(2, 6);
                        String date = "";
                        try {

                            // The US locale fixes the month abbreviation, for example "0115"
                            // formats to "15-Jan". SimpleDateFormat is lenient by default, so
                            // digits beyond a real month or day roll over into a later date
                            // instead of failing.
                            SimpleDateFormat monthDateFormat = new SimpleDateFormat("MMdd", Locale.US);
                            Date monthDate = monthDateFormat.parse(dob);
                            SimpleDateFormat requiredFormat = new SimpleDateFormat("dd-MMM", Locale.US);
                            date = requiredFormat.format(monthDate);


                        } catch (Exception ex) {
                            // On a parse failure date stays empty, and the empty check below
                            // leaves the field and the day and month values as they were.
                            ex.printStackTrace();
                        }

                        if (!date.isEmpty()) {
                            binding.dob.setText(date);
                            // Every keystroke that completes a valid number overwrites any date
                            // picked earlier in the dialog.
                            dobDay = dateHelper.getDateField(date, Calendar.DAY_OF_MONTH);
                            // Calendar counts MONTH from zero, so adding one stores January as 1.
                            dobMonth = dateHelper.getDateField(date, Calendar.MONTH) + 1;
                        }
                    }


                }
            });
        } else { // Default case

            // Any other program keeps every section visible and only sets the step label and the
            // toolbar title.
            binding.stepLabelTv.setText(getActivity().getResources().getString(R.string.step_4)); // Sets step label
            textView.setText(getContext().getResources().getText(R.string.basic_info)); // Sets title for toolbar
        }
        // Runs for every program, so the mobile number is always pre-filled from the arguments.
        binding.mobileNumber.setText(BasicInfoFragmentArgs.fromBundle(getArguments()).getMobileNumber()); // Sets prefilled mobile number in mobile number input field

        // Sets up adapter for gender spinner
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.gender_array,
                android.R.layout.simple_spinner_item);


        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.gender.setAdapter(adapter);
        // Any selection hides the gender error label. A Spinner also reports its initial selection
        // once laid out, so the label starts hidden.
        binding.gender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                binding.genderError.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Sets up the patient gender spinner
        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(getContext(), R.array.gender_array,
                android.R.layout.simple_spinner_item);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.fragmentBasicInfoPatientGender.setAdapter(adapter);
        // Mirrors the main gender spinner: picking any patient gender clears the patient gender
        // error.
        binding.fragmentBasicInfoPatientGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                binding.fragmentBasicInfoPatientGenderError.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The field named genderItems actually receives the kin relationship list from the
        // navigation arguments. It feeds the kin relationship spinner below.
        genderItems = BasicInfoFragmentArgs.fromBundle(getArguments()).getKinRelationShipList();

        // Sets up adapter for kin relationship spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, genderItems);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.kinRelationship.setAdapter(dataAdapter);
        // The 0 and 1 passed here tell the shared click listener class which of the two controls
        // it serves.
        binding.dob.setOnClickListener(new BasicInfoClickListener(this, 0)); // Sets click listener for main DOB EditText
        // The patient date field gets a different listener class, built with the value 20 and this
        // fragment.
        binding.fragmentBasicInfoPatientDob.setOnClickListener(new MultiClickListener(20, this)); // Sets click listener for patient DOB Edit text
        // Sets click listener for the button
        binding.button.setOnClickListener(new BasicInfoClickListener(this, 1));

        return view; // Returns the root view
    }

    // Validates the password using a regex pattern
    public static boolean isPasswordValid(String password) {

        // Lookaheads require at least one digit, one lowercase letter, one uppercase letter and
        // one of the listed symbols, and there must be eight or more characters. "Abcdef1!" passes
        // and "abcdef1!" fails for lack of an uppercase letter. A null argument makes matcher
        // throw.
        Pattern passwordPattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#$%^&*()_+=<>,.:;'?/~`\\[\\]{}\\\\|\"-]).{8,}$");
        return passwordPattern.matcher(password).matches();
    }

    /**
     * Returns true when the text has at least one digit and one letter and is four or more
     * characters long. Any character counts toward that length, so "ab12" and "ab1!" pass while
     * "abcd" fails.
     */
    public static boolean isAlphanumericValid(String password) {

        // The pattern is compiled on each call. matches() tests the whole string, which the
        // anchors also enforce.
        Pattern passwordPattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z]).{4,}$");
        return passwordPattern.matcher(password).matches();
    }

    // Handles the date selection from the date picker dialog
    @Override
    public void onValuePicked(int month, int dayOfMonth, int type, String monthString) {
        // Type 2 routes the pick to the patient date, and every other type writes the main date.
        // The text is built as day, dash, month name, so 5 with "Mar" becomes "5-Mar" without
        // padding the day.
        if (type == 2) { // Checks the type of date picker
            binding.fragmentBasicInfoPatientDob.setText(dayOfMonth + "-" + monthString); // Sets date for patient DOB
            patientDay = dayOfMonth;
            // The month is stored as the picker reports it. The main date path below treats it the
            // same way.
            patientMonth = month;
        } else { // For main DOB
            binding.dob.setText(dayOfMonth + "-" + monthString); // Sets date for main DOB
            dobDay = dayOfMonth;
            // A later valid IC number entry can replace this day and month, because the watcher
            // writes the same fields.
            dobMonth = month;
        }
    }
}
