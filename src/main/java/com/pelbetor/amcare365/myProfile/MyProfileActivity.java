/*
 * Shows the signed-in user's profile and lets it be edited, in one of three layouts chosen by the
 * shared-preference flags containPOWER and containMySpark and by the stored role. onCreate builds
 * the view binding, hides or shows sections for the mode, wires the spinners, the day-month
 * pickers and the account-termination link, then calls loadProfile. loadProfile fetches the
 * credential asynchronously, keeps it in the profile field and fills the form. saveChanges checks
 * the form and builds a SignUpRequest whose shape depends on the same mode tests, then hands it to
 * updateProfile. Birthdays picked through onValuePicked reach saveChanges through the shared
 * fromDay/fromMonth/toDay/toMonth fields.
 */
package com.pelbetor.amcare365.myProfile;

import androidx.viewbinding.ViewBindings;

import auth.AuthHeaders;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.home.ui.account.AccountDeleteDialog;

import androidx.appcompat.app.AppCompatActivity;

import okhttp3.ResponseBody;

import model.SignUpRequest;

import app.verification.ProfileClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONObject;

import app.signup.PopUpDialogFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.databinding.ActivityMyProfileBinding;

import layouts.ToolbarBinding;

import app.handlers.ViewClickHandler;

import network.api.ApiService;
import network.api.ApiClient;

import ui.widgets.AlertDialogFragment;

public class MyProfileActivity extends AppCompatActivity implements AlertDialogFragment.ValuePickerListener {

    public static final int DEFAULT_MODE = 0;
    public final Pattern emailPattern = Pattern.compile("[a-zA-Z0-9+._%\\-+]{1,256}@[a-zA-Z0-9][a-zA-Z0-9-]{0,64}" + "(\\.[a-zA-Z0-9][a-zA-Z0-9-]{0,25})+");
    /**
     * Relationship names passed in by the launching intent under "kinRelationshipList". They back
     * the kinRelationship spinner, so a list index equals a spinner position. loadProfile relies
     * on this when it selects the stored relationship.
     */
    public ArrayList kinRelationships;
    /**
     * Backs the gender spinner. loadProfile starts its match at index 1, so the first entry is
     * never selected from server data.
     */
    public String[] genderArray;
    /**
     * Backs both pcGender and patGender, so an index found in this array is the matching spinner
     * position.
     */
    public String[] genderWithoutFirst;
    public ActivityMyProfileBinding binding;
    public SharedPreferences prefs;
    public SignUpRequest profile;
    public ApiService api;
    /**
     * A month number m maps to monthNames[m - 1], so month 3 shows "MAR". A month of 0 or above 12
     * throws, and loadProfile catches this and falls back to the number.
     */
    public String[] monthNames = {"JAN","FEB","MAR","APR","MAY","JUN","JUL","AUG","SEP","OCT","NOV","DEC"};
    /**
     * The "from" pair holds the caregiver's or the sole user's birthday and the "to" pair holds
     * the patient's. loadProfile and onValuePicked set them, and saveChanges sends them in
     * containPOWER mode. They stay 0 until a profile loads.
     */
    public int fromDay = 0,
            fromMonth = 0,toDay = 0,toMonth = 0;
    public int year, month, day;
    public Calendar calendar;

    /**
     * api is set at construction, before onCreate, so loadProfile and updateProfile can use it
     * from the first call.
     */
    public MyProfileActivity() {
        this.api = ApiClient.retrofit.b();
    }

    /**
     * Static, with the activity passed in, so the anonymous Retrofit callbacks can call it with
     * MyProfileActivity.this. Network failures pass status code 0, and HTTP errors pass the
     * response code.
     */
    public static void showMessage(MyProfileActivity activity, String msg, int statusCode) {
        PopUpDialogFragment viewInAppDialog = new PopUpDialogFragment(msg, statusCode);
        viewInAppDialog.show(activity.getSupportFragmentManager(), null);
    }

    // Looks up a required child view, failing the same way generated view bindings do
    private static View requireView(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences("AmCare365", android.content.Context.MODE_PRIVATE);
        // The view is inflated without a parent. Each requireView below throws if its id is
        // missing, so a layout that lacks any of these views fails here at startup rather than
        // later.
        View root = getLayoutInflater().inflate(R.layout.activity_my_profile, null, false);
        View botDivider = requireView(root, R.id.activity_my_profile_bot_divider);
        LinearLayout kinLl = (LinearLayout) requireView(root, R.id.activity_my_profile_kin_ll);
        EditText patDob = (EditText) requireView(root, R.id.activity_my_profile_pat_dob);
        Spinner patGender = (Spinner) requireView(root, R.id.activity_my_profile_pat_gender);
        LinearLayout patLl = (LinearLayout) requireView(root, R.id.activity_my_profile_pat_ll);
        EditText patName = (EditText) requireView(root, R.id.activity_my_profile_pat_name);
        // Lookups whose result is dropped only check that the view exists.
        requireView(root, R.id.activity_my_profile_pat_title);
        EditText pcDob = (EditText) requireView(root, R.id.activity_my_profile_pc_dob);
        Spinner pcGender = (Spinner) requireView(root, R.id.activity_my_profile_pc_gender);
        LinearLayout pcLl = (LinearLayout) requireView(root, R.id.activity_my_profile_pc_ll);
        EditText pcMobile = (EditText) requireView(root, R.id.activity_my_profile_pc_mobile);
        ImageButton pcMobileChange = (ImageButton) requireView(root, R.id.activity_my_profile_pc_mobile_change);
        EditText pcName = (EditText) requireView(root, R.id.activity_my_profile_pc_name);
        TextView pcTitle = (TextView) requireView(root, R.id.activity_my_profile_pc_title);
        Button save = (Button) requireView(root, R.id.activity_my_profile_save);
        TextView terminate = (TextView) requireView(root, R.id.activity_my_profile_terminate);
        requireView(root, R.id.activity_my_profile_top_divider);
        LinearLayout topLl = (LinearLayout) requireView(root, R.id.activity_my_profile_top_ll);
        EditText address1 = (EditText) requireView(root, R.id.address1);
        EditText address2 = (EditText) requireView(root, R.id.address2);
        LinearLayout addressLl = (LinearLayout) requireView(root, R.id.address_ll);
        ImageButton changeNum = (ImageButton) requireView(root, R.id.change_num);
        EditText dob = (EditText) requireView(root, R.id.dob);
        EditText email = (EditText) requireView(root, R.id.email);
        EditText fullName = (EditText) requireView(root, R.id.fullName);
        Spinner gender = (Spinner) requireView(root, R.id.gender);
        LinearLayout genderLl = (LinearLayout) requireView(root, R.id.gender_ll);
        requireView(root, R.id.guideline_horizontal);
        requireView(root, R.id.guideline_vertical);
        requireView(root, R.id.image);
        EditText kinContact = (EditText) requireView(root, R.id.kin_contact);
        EditText kinFullname = (EditText) requireView(root, R.id.kin_fullname);
        Spinner kinRelationship = (Spinner) requireView(root, R.id.kinRelationship);
        EditText mobileNumber = (EditText) requireView(root, R.id.mobileNumber);
        EditText nric = (EditText) requireView(root, R.id.nric);
        requireView(root, R.id.profile_pic);
        ToolbarBinding.bind(requireView(root, R.id.toolbar));
        TextView userName = (TextView) requireView(root, R.id.user_name);
        EditText userid = (EditText) requireView(root, R.id.userid);
        // The arguments are positional, so their order must follow the ActivityMyProfileBinding
        // constructor exactly.
        binding = new ActivityMyProfileBinding((ConstraintLayout) root, botDivider, kinLl, patDob, patGender, patLl, patName,
                pcDob, pcGender, pcLl, pcMobile, pcMobileChange, pcName, pcTitle, save, terminate, topLl, address1,
                address2, addressLl, changeNum, dob, email, fullName, gender, genderLl, kinContact, kinFullname,
                kinRelationship, mobileNumber, nric, userName, userid);
        // The content view must be set before the findViewById call for the toolbar further down,
        // because that call searches the activity's content.
        setContentView(root);
        kinRelationships = getIntent().getStringArrayListExtra("kinRelationshipList");
        genderArray = getResources().getStringArray(R.array.gender_array);
        genderWithoutFirst = getResources().getStringArray(R.array.gender_array_without_first);
        // The adapter holds the list in its own order, so spinner positions line up with
        // kinRelationships indexes.
        ArrayAdapter<String> listAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, kinRelationships);
        listAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.kinRelationship.setAdapter(listAdapter);
        // In containPOWER mode both gender spinners are disabled and the save button is hidden.
        // Otherwise the top and kin sections and the bottom divider are shown. containMySpark also
        // hides the gender and address sections, which matches saveChanges sending empty gender
        // and address in that mode.
        if (prefs.getBoolean("containPOWER", false)) {
            binding.patGender.setEnabled(false);
            binding.pcGender.setEnabled(false);
            binding.save.setVisibility(View.GONE);
        } else {
            binding.topLl.setVisibility(View.VISIBLE);
            binding.kinLl.setVisibility(View.VISIBLE);
            binding.botDivider.setVisibility(View.VISIBLE);
            if(prefs.getBoolean("containMySpark",false)){
                binding.genderLl.setVisibility(View.GONE);
                binding.addressLl.setVisibility(View.GONE);
            }
        }

        String alertString = getString(R.string.please_click_here_to_request_for_account_termination);
        SpannableString ss = new SpannableString(alertString);
        // Taps on the linked characters open the account-delete dialog. Any exception while
        // showing it is printed, not rethrown.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                try {
                    AccountDeleteDialog dialog = new AccountDeleteDialog();
                    dialog.show(MyProfileActivity.this.getSupportFragmentManager(), "AccountDeleteDialog");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies the default link styling, then the underline is turned off. The
                // separate UnderlineSpan over the same range supplies the underline.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        // The fixed offsets 13 to 17 mark four characters of the string resource, with the end
        // exclusive. If that text changes or is translated, the link lands on other characters. A
        // string shorter than 17 characters makes setSpan throw.
        ss.setSpan(clickableSpan, 13, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        ss.setSpan(underlineSpan, 13, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.terminate.setText(ss);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.terminate.setMovementMethod(LinkMovementMethod.getInstance());
        binding.terminate.setHighlightColor(Color.BLUE);
        // loadProfile only enqueues the call. Its callback runs on the main thread after onCreate
        // returns, so the gender adapters set below are in place before any setSelection.
        loadProfile();
        calendar = Calendar.getInstance();
        // Retrieve year month and day using get() method

        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.gender_array, android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner.
        binding.gender.setEnabled(false);
        binding.gender.setClickable(false);
        binding.gender.setAdapter(adapter);
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.gender_array_without_first, android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears.
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.pcGender.setClickable(false);
        // Apply the adapter to the spinner.
        binding.pcGender.setAdapter(adapter2);
        ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(this, R.array.gender_array_without_first, android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears.
        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.patGender.setClickable(false);
        // Apply the adapter to the spinner.
        binding.patGender.setAdapter(adapter3);

        // The dob field and the two mobile-change buttons delegate to listeners that receive this
        // activity and an integer code.
        binding.dob.setOnClickListener(new ProfileClickListener(this, 0));
        binding.changeNum.setOnClickListener(new ViewClickHandler(16, this));
        binding.pcMobileChange.setOnClickListener(new ProfileClickListener(this, 1));
        // The day-month picker answers through onValuePicked: code 1 the user's birthday, 2 the patient's.
        binding.pcDob.setOnClickListener(v -> AlertDialogFragment.newInstance(1).show(getSupportFragmentManager(), null));
        binding.patDob.setOnClickListener(v -> AlertDialogFragment.newInstance(2).show(getSupportFragmentManager(), null));

        // The toolbar's own title TextView shows the title, and the action bar title is switched
        // off so it is not drawn twice. The up arrow goes to onSupportNavigateUp.
        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) toolbar.findViewById(R.id.title)).setText("My Profile");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The role is compared without case. "patient" retitles the first section and hides the
        // patient section, and "caregiver" shows it. A missing role reads as "", matches neither,
        // and leaves the layout as it is.
        if (prefs.getString("roles", "").equalsIgnoreCase("patient")) {
            binding.pcTitle.setText(getResources().getString(R.string.patient_information));
            binding.botDivider.setVisibility(View.GONE);
            binding.patLl.setVisibility(View.GONE);
        } else if (prefs.getString("roles", "").equalsIgnoreCase("caregiver")) {
            binding.pcTitle.setText(getResources().getString(R.string.caregiver_information));
            binding.botDivider.setVisibility(View.VISIBLE);
            binding.patLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the profile for the stored credentialID with an auth header built from the stored
     * access token. It is called from onCreate and again from onActivityResult to refresh the
     * form.
     */
    public final void loadProfile() {
        api.getCredential(AuthHeaders.buildAuthHeader(prefs, "accessToken", "", new StringBuilder("bearer ")), prefs.getString("credentialID", "")).enqueue(new Callback<SignUpRequest>() {
            @Override
            public final void onResponse(Call<SignUpRequest> call, Response<SignUpRequest> response) {
                if (response.isSuccessful()) {
                    // A successful response with no body sets profile to null and fills nothing.
                    // In containPOWER mode saveChanges then returns without sending.
                    profile = response.body();
                    if(profile!=null){
                        if (prefs.getBoolean("containPOWER", false)) {
                            binding.pcLl.setVisibility(View.VISIBLE);
                            binding.userid.setText(profile.userId);
                            // The caregiver layout needs both a non-null caregiverName and the
                            // caregiver role. Any other case shows the user's own data.
                            // saveChanges repeats the same test, so the request it sends matches
                            // what was shown.
                            if(profile.caregiverName!=null&&prefs.getString("roles", "").equalsIgnoreCase("caregiver")){
                                binding.userName.setText(profile.caregiverName);
                                binding.pcName.setText(profile.caregiverName);
                                binding.pcMobile.setText(profile.caregiverMobile);
                                binding.patName.setText(profile.fullName);
                                // Seeding the from and to pairs from the server means a save
                                // without picking a date sends the loaded birthdays unchanged.
                                fromDay = profile.caregiverBirthDay;
                                fromMonth = profile.caregiverBirthMonth;
                                toDay = profile.birthDay;
                                toMonth = profile.birthMonth;
                                try {
                                    // For example, caregiver day 5 month 3 shows "5 - MAR". If
                                    // either month is out of range, the catch rewrites both fields
                                    // in number form, such as "5 - 0".
                                    binding.pcDob.setText(profile.caregiverBirthDay +" - "+ monthNames[profile.caregiverBirthMonth - 1]);
                                    binding.patDob.setText(profile.birthDay +" - "+ monthNames[profile.birthMonth - 1]);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    binding.patDob.setText(profile.birthDay + " - " + profile.birthMonth);
                                    binding.pcDob.setText(profile.caregiverBirthDay + " - " + profile.caregiverBirthMonth);
                                }

                                // The match ignores case and has no break, so the last match wins.
                                // A null or unknown gender matches nothing and leaves the spinner
                                // where it was.
                                for (int i = 0; i < genderWithoutFirst.length; i++) {
                                    if(genderWithoutFirst[i].equalsIgnoreCase(profile.caregiverGender))
                                        binding.pcGender.setSelection(i);
                                }
                                for (int i = 0; i < genderWithoutFirst.length; i++) {
                                    if(genderWithoutFirst[i].equalsIgnoreCase(profile.gender))
                                        binding.patGender.setSelection(i);
                                }
                            }else {
                                // The user is alone here, so the user's own name, mobile and
                                // birthday fill the first section.
                                binding.userName.setText(profile.fullName);
                                binding.pcName.setText(profile.fullName);
                                binding.pcMobile.setText(profile.mobileNumber);

                                for (int i = 0; i < genderWithoutFirst.length; i++) {
                                    if(genderWithoutFirst[i].equalsIgnoreCase(profile.gender))
                                        binding.pcGender.setSelection(i);
                                }
                                try {
                                    binding.pcDob.setText(profile.birthDay + " - " + monthNames[profile.birthMonth - 1]);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    binding.pcDob.setText(profile.birthDay + " - " + profile.birthMonth);
                                }

                            }
                        }else{
                            // Neither flag is set for this branch, so the full form is filled. The
                            // gender match here is case-sensitive, unlike the containPOWER branch.
                            binding.userName.setText(profile.fullName);
                            binding.fullName.setText(profile.fullName);
                            for(int i=1;i<genderArray.length;i++){
                                if(genderArray[i].equals(profile.gender))
                                    binding.gender.setSelection(i);
                            }
                            binding.mobileNumber.setText(profile.mobileNumber);
                            try {
                                // All but the last four characters are masked, so "ABCDEFGH" shows
                                // "****EFGH". A null nric throws at length(), and one shorter than
                                // four gives a negative end that maskString rejects. Both are
                                // caught, and the field stays as it was.
                                binding.nric.setText(maskString(profile.nric, profile.nric.length() - 4));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Day 7 and month 3 give "7-3", which is parsed as dd-MM and shown as
                            // "07-Mar" in the US locale. SimpleDateFormat is lenient by default,
                            // so out-of-range values roll over instead of failing. On a parse
                            // error the raw "7-3" is shown. saveChanges later sends this text as
                            // the birth date.
                            String dateString = profile.birthDay + "-" + profile.birthMonth;
                            try {
                                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM", Locale.US);
                                Date d = sdf.parse(dateString);
                                dateString = new SimpleDateFormat("dd-MMM", Locale.US).format(d);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            binding.dob.setText(dateString);
                            binding.address1.setText(profile.address1);
                            binding.address2.setText(profile.address2);
                            binding.email.setText(profile.email);
                            binding.userid.setText(profile.userId);
                            binding.kinFullname.setText(profile.kinFullName);
                            try {
                                // The first exact match is selected. A null list or a missing
                                // extra throws here and is ignored, so the spinner keeps its first
                                // item.
                                for (int i = 0; i < kinRelationships.size(); i++) {
                                    if (kinRelationships.get(i).equals(profile.kinRelationship)) {
                                        binding.kinRelationship.setSelection(i);
                                        break;
                                    }
                                }
                            } catch (Exception ignore) {
                            }
                            binding.kinContact.setText(profile.kinContact);

                        }

                    }

                } else {
                    // The error body is closed by try-with-resources. The message is read from a
                    // "message" key, falling back to "Message". If reading or parsing fails, the
                    // exception's own message is used instead. finally shows the popup in every
                    // case with the HTTP status code. For example, {"Message":"Invalid"} shows
                    // "Invalid".
                    String msg = "Unknown error";
                    try (ResponseBody errorBody = response.errorBody()) {
                        if (errorBody != null) {
                            JSONObject errorMessageJson = new JSONObject(errorBody.string());
                            msg = errorMessageJson.optString("message", errorMessageJson.optString("Message", "Unknown error"));
                        }
                    } catch (Exception e) {
                        msg = (e.getMessage() != null && !e.getMessage().isEmpty()) ? e.getMessage() : "Unknown Error";
                    } finally {
                        showMessage(MyProfileActivity.this, msg, response.code());
                    }
                }
            }

            @Override
            public final void onFailure(Call<SignUpRequest> call, Throwable t) {
                // A transport failure has no HTTP status, so 0 is passed.
                showMessage(MyProfileActivity.this, "Please check your internet connection!", 0);
            }
        });
    }

    /**
     * Sends the built request with the same auth header as loadProfile. On success the response
     * body string is shown as a toast, and errors are reported the same way as in loadProfile.
     */
    public final void updateProfile(SignUpRequest profileRequest) {
        api.updateCredential(AuthHeaders.buildAuthHeader(prefs,"accessToken","",new StringBuilder("bearer ")),profileRequest).enqueue(new Callback<String>() {
            @Override
            public final void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    Toast.makeText(MyProfileActivity.this, response.body(), Toast.LENGTH_SHORT).show();

                } else {
                    String msg = "Unknown error";
                    try (ResponseBody errorBody = response.errorBody()) {
                        if (errorBody != null) {
                            JSONObject errorMessageJson = new JSONObject(errorBody.string());
                            msg = errorMessageJson.optString("message", errorMessageJson.optString("Message", "Unknown error"));
                        }
                    } catch (Exception e) {
                        msg = (e.getMessage() != null && !e.getMessage().isEmpty()) ? e.getMessage() : "Unknown Error";
                    } finally {
                        showMessage(MyProfileActivity.this, msg, response.code());
                    }
                }
            }

            @Override
            public final void onFailure(Call<String> call, Throwable t) {
                showMessage(MyProfileActivity.this, "Please check your internet connection!", 0);
            }
        });
    }

    /**
     * Builds the update request for the active mode and sends it only if every check passed.
     * Errors are reported on the fields themselves instead of in a dialog.
     */
    public void saveChanges(View view) {

        boolean success = true;
        SignUpRequest profile = null;
        // This mode needs a loaded profile, because the same caregiver test as loadProfile picks
        // the request shape. It is either both birthdays and both genders, or only the user's
        // birthday and gender. The genders are sent as spinner item text.
        if (prefs.getBoolean("containPOWER", false)) {
            if(this.profile==null){
                return;
            }
            if(this.profile.caregiverName!=null&&prefs.getString("roles", "").equalsIgnoreCase("caregiver")){
                profile = new SignUpRequest(prefs.getString("credentialID", ""),fromDay,fromMonth,binding.pcGender.getSelectedItem().toString(),toDay,toMonth,binding.patGender.getSelectedItem().toString());
            }else{
                profile = new SignUpRequest(fromDay,fromMonth,prefs.getString("credentialID", ""),binding.pcGender.getSelectedItem().toString());
            }
        }
        else {
            // In containMySpark mode an empty email is allowed. The checks run only when the email
            // is filled or the relationship is still the placeholder "Select a relationship". A
            // kin name with the placeholder only makes the spinner visible and sets no error text.
            if (prefs.getBoolean("containMySpark", false)) {
                if (!TextUtils.isEmpty(binding.email.getText()) || binding.kinRelationship.getSelectedItem().equals("Select a relationship")) {
                    if (!TextUtils.isEmpty(binding.email.getText())&&!emailPattern.matcher(binding.email.getText().toString()).matches()) {
                        success = false;
                        binding.email.requestFocus();
                        binding.email.setError("Email is invalid");
                    } else {
                        if(!TextUtils.isEmpty(binding.kinFullname.getText())&&TextUtils.isEmpty(binding.kinContact.getText())){
                            success = false;
                            binding.kinContact.requestFocus();
                            binding.kinContact.setError("Please enter kin contact number");
                        }else if(!TextUtils.isEmpty(binding.kinFullname.getText())&&binding.kinRelationship.getSelectedItem().equals("Select a relationship")) {
                            success = false;
                            binding.kinRelationship.setVisibility(View.VISIBLE);
                        }
                    }
                }
                if(success) {
                    // The three "" arguments fill the slots where the default mode sends gender,
                    // address1 and address2.
                    profile = new SignUpRequest(prefs.getString("credentialID", ""), binding.fullName.getText().toString(), binding.nric.getText().toString(), binding.dob.getText().toString(), "","","",binding.email.getText().toString(), binding.kinFullname.getText().toString(), binding.kinRelationship.getSelectedItem().toString(), binding.kinContact.getText().toString());
                }
            }else{
                // In the default mode address1 and email are required. When both are empty both
                // errors are set, and focus ends on email because it is requested last.
                if (TextUtils.isEmpty(binding.address1.getText()) || TextUtils.isEmpty(binding.email.getText())) {
                    success = false;
                    if (TextUtils.isEmpty(binding.address1.getText())) {
                        binding.address1.requestFocus();
                        binding.address1.setError("Field cannot be empty");
                    }
                    if (TextUtils.isEmpty(binding.email.getText())) {
                        binding.email.requestFocus();
                        binding.email.setError("Field cannot be empty");
                    }
                }  else if (!TextUtils.isEmpty(binding.email.getText()) || binding.kinRelationship.getSelectedItem().equals("Select a relationship")) {
                    if (!TextUtils.isEmpty(binding.email.getText())&&!emailPattern.matcher(binding.email.getText().toString()).matches()) {
                        success = false;
                        binding.email.requestFocus();
                        binding.email.setError("Email is invalid");
                    } else {
                        if(!TextUtils.isEmpty(binding.kinFullname.getText())&&TextUtils.isEmpty(binding.kinContact.getText())){
                            success = false;
                            binding.kinContact.requestFocus();
                            binding.kinContact.setError("Please enter kin contact number");
                        }else if(!TextUtils.isEmpty(binding.kinFullname.getText())&&binding.kinRelationship.getSelectedItem().equals("Select a relationship")) {
                            success = false;
                            binding.kinRelationship.setVisibility(View.VISIBLE);
                        }
                    }
                }
                if (success)
                    profile = new SignUpRequest(prefs.getString("credentialID", ""), binding.fullName.getText().toString(), binding.nric.getText().toString(), binding.dob.getText().toString(), binding.gender.getSelectedItem().toString(), binding.address1.getText().toString(), binding.address2.getText().toString(), binding.email.getText().toString(), binding.kinFullname.getText().toString(), binding.kinRelationship.getSelectedItem().toString(), binding.kinContact.getText().toString());
            }
        }
        // Whenever success is still true, every branch above has built a request, so updateProfile
        // never receives null here.
        if (success)
            updateProfile(profile);

    }
    /**
     * Replaces the first end characters with '*' and keeps the rest. Null or empty input gives "",
     * an end past the length masks the whole string, an end of 0 returns the input unchanged, and
     * a negative end throws. For example "ABCDEFGH" with end 4 gives "****EFGH".
     */
    public static String maskString(String strText, int end) throws Exception {
        if(strText==null||strText.equals(""))
            return "";
        if(end>strText.length())
            end = strText.length();
        if(end<0)
            throw new Exception("End index cannot be greater than start index");
        int noOfMaskedChars = end - 0;
        if (noOfMaskedChars == 0) return strText;
        StringBuilder mask = new StringBuilder(noOfMaskedChars);
        for (int i = 0; i < noOfMaskedChars; i++)
            mask.append('*');

        // substring(0, 0) is always empty, so the result is the mask followed by the characters
        // after it.
        return strText.substring(0, 0) + mask.toString() + strText.substring(0 + mask.length());
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts as a back press.
        onBackPressed();
        return true;
    }

    @Override
    public final void onValuePicked(int month, int day, int which, String monthText) {
        if(which==2){
            toDay = day;toMonth = month;
            binding.patDob.setText(day + "-" + monthText);
        }else {
            fromDay = day;fromMonth = month;
            binding.pcDob.setText(day + "-" + monthText);
        }
    }

    public void changePassword(View view) {
        Intent intent = new Intent(getApplicationContext(), ChangePasswordActivity.class);
        // Request code 200 lets onActivityResult recognise the password-change result.
        startActivityForResult(intent, 200);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A request-100 result of -1, the value of RESULT_OK, reloads the profile. A successful
        // password change also finishes this screen with RESULT_OK, passing the result on to
        // whatever opened it.
        switch (requestCode){
            case 100:
                switch (resultCode) {
                    case -1:
                        loadProfile();
                        break;
                }
                break;
            case 200:
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                break;
        }
    }

}
