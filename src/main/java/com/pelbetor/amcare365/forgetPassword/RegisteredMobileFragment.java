/*
 * Collects a program choice, country code, mobile number, date of birth and, for one program, an
 * email, then calls requestCredentialOtp and reports failures in a pop-up. onCreateView must run
 * first, because it builds the binding that the spinner listener, sendVerificationRequest and
 * onValuePicked all read. The date picker's result comes back through onValuePicked.
 * sendVerificationRequest borrows the ApiService of the host MobileVerificationActivity and reads
 * the program from the spinner. Server errors and network failures both end in showMessageDialog,
 * which shows the dialog through the host activity's fragment manager.
 */
package com.pelbetor.amcare365.forgetPassword;

import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import network.api.ApiService;

import com.pelbetor.amcare365.R;
import com.hbb20.CountryCodePicker;

import databinding.FragmentRegisteredMobileBinding;

import app.handlers.MultiClickListener;
import app.handlers.ViewClickHandler;

import okhttp3.ResponseBody;

import app.signup.PopUpDialogFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.AppUtils;

import ui.widgets.AlertDialogFragment;
import ui.widgets.DisabledFirstItemAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/** @noinspection checkstyle:FinalClass*/
public class RegisteredMobileFragment extends Fragment
                                      implements AlertDialogFragment.ValuePickerListener  {

    /**
     * month and year stay 0 until onValuePicked stores a picked date.
     */
    public static final int DEFAULT_INT = 0;
    public int month = DEFAULT_INT;
    public int year = DEFAULT_INT;
    /**
     * Set to the current time in onCreateView, so it is null until the view has been created.
     */
    public Calendar calendar;
    /**
     * Accepts 1 to 256 allowed characters, an @, and a first label of 1 to 65 characters starting
     * with a letter or digit. One or more groups follow, each a single separator character and a
     * label of 1 to 26 characters starting with a letter or digit.
     */
    public final Pattern emailPattern = Pattern.compile(
            "[a-zA-Z0-9+._%-+]{1,256}@[a-zA-Z0-9][a-zA-Z0-9-]{0,64}(.[a-zA-Z0-9][a-zA-Z0-9-]{0,25})+");
    public String program = "";
    /**
     * Assigned only when every required view is found. The listeners, sendVerificationRequest and
     * onValuePicked dereference it without a check.
     */
    public FragmentRegisteredMobileBinding binding;

    /**
     * Inflates the fragment layout and initializes views and listeners.
     *
     * @param inflater LayoutInflater object.
     * @param container ViewGroup object.
     * @param savedInstanceState Bundle object.
     * @return View object.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        // The fragment's own inflater is used with no parent, so the passed inflater and container
        // play no part and the root gets no layout params from a container.
        LayoutInflater lfInflater = getLayoutInflater();
        View view = lfInflater.inflate(R.layout.fragment_registered_mobile, null, false);
        // id always holds the view being looked up next, so a failed lookup leaves the name of
        // that missing view for the exception at the end.
        int id = R.id.button;
        Button button = (Button) AppUtils.findViewByIdRecursive(view, R.id.button);
        if (button != null) {
            id = R.id.countryCode;
            CountryCodePicker countryCode = (CountryCodePicker) AppUtils.findViewByIdRecursive(view, R.id.countryCode);
            if (countryCode != null) {
                id = R.id.dob;
                EditText dob = (EditText) AppUtils.findViewByIdRecursive(view, R.id.dob);
                if (dob != null) {
                    id = R.id.email;
                    EditText email = (EditText) AppUtils.findViewByIdRecursive(view, R.id.email);
                    if (email != null) {
                        id = R.id.fragment_registered_mobile_block;
                        // This block view is required to exist but is not kept in the binding.
                        if (AppUtils.findViewByIdRecursive(view, R.id.fragment_registered_mobile_block) != null) {
                            id = R.id.fragment_registered_mobile_email_ll;
                            LinearLayout emailLayout = (LinearLayout) AppUtils.findViewByIdRecursive(view,
                                    R.id.fragment_registered_mobile_email_ll);
                            if (emailLayout != null) {
                                id = R.id.fragment_registered_mobile_program;
                                Spinner program = (Spinner) AppUtils.findViewByIdRecursive(view,
                                        R.id.fragment_registered_mobile_program);
                                if (program != null) {
                                    id = R.id.mobileNum;
                                    EditText mobileNum = (EditText) AppUtils.findViewByIdRecursive(view, R.id.mobileNum);
                                    if (mobileNum != null) {
                                        // The cast requires the layout's root to be a
                                        // ConstraintLayout, or it throws ClassCastException.
                                        ConstraintLayout rootView = (ConstraintLayout) view;
                                        binding = new FragmentRegisteredMobileBinding(rootView, button,
                                                countryCode, dob, email, emailLayout, program, mobileNum);

                                        calendar = Calendar.getInstance();
                                        int currentYear = calendar.get(Calendar.YEAR);
                                        int currentMonth = calendar.get(Calendar.MONTH);
                                        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

                                        // Positions are 0 for the blank entry, 1 for SG SPARK, 2
                                        // for MY SPARK and 3 for SG POWER. The listener below
                                        // relies on this order.
                                        ArrayList<String> spinnerArray = new ArrayList<String>();
                                        spinnerArray.add("");
                                        spinnerArray.add("SG SPARK");
                                        spinnerArray.add("MY SPARK");
                                        spinnerArray.add("SG POWER");

                                        DisabledFirstItemAdapter adapter = new DisabledFirstItemAdapter(getActivity(), spinnerArray);
                                        binding.program.setAdapter(adapter);
                                        binding.program.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> adapterView,
                                                                       View view, int i, long l)  {
                                                // Only position 2 (MY SPARK) shows the email row.
                                                // Choosing 1 or 3, or the blank entry at 0, hides
                                                // it, so reordering the list changes which program
                                                // asks for an email.
                                                if (i == 2) {
                                                    binding.emailLayout.setVisibility(View.VISIBLE);
                                                } else {
                                                    binding.emailLayout.setVisibility(View.GONE);
                                                }
                                            }
                                            @Override
                                            public void onNothingSelected(AdapterView<?> adapterView) {
                                                // Nothing
                                            }
                                        });

                                        try {
                                            // Sets the picker from the network's country ISO code.
                                            // Any exception here, such as a null activity or
                                            // manager, is only printed, and the picker keeps its
                                            // default country.
                                            TelephonyManager manager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE
                                            );
                                            binding.countryCode.setCountryForNameCode(manager.getNetworkCountryIso());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        binding.countryCode.getSelectedCountryCode();
                                        String phone = Objects.toString(binding.mobileNum.getText());

                                        // This fragment is passed as the target; as an
                                        // AlertDialogFragment.ValuePickerListener it receives the
                                        // picked date through onValuePicked.
                                        binding.dob.setOnClickListener(new ViewClickHandler(1, this));

                                        // The button's click goes to MultiClickListener, which
                                        // receives this fragment and the code 2.
                                        binding.button.setOnClickListener(new MultiClickListener(2, this));

                                        return rootView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if R.id.email is absent, id was
        // set to R.id.email just before that lookup, so the message ends with its resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sends the verification request and shows any error returned.
     *
     * @param authToken Token sent with the "bearer " prefix.
     * @param countryCode Country code.
     * @param phone Mobile phone number.
     */
    public final void sendVerificationRequest(String authToken, String countryCode, String phone) {
        // The cast requires the host to be MobileVerificationActivity; any other host throws
        // ClassCastException.
        MobileVerificationActivity mobileVerificationActivity = (MobileVerificationActivity) getActivity();
        ApiService apiService = mobileVerificationActivity.apiService;
        // Takes the spinner's current entry as text. If the blank first entry is selected, the
        // program sent is an empty string.
        String selectedProgram = binding.program.getSelectedItem().toString().trim();
        Call<ResponseBody> call = apiService.requestCredentialOtp(
                "bearer " + authToken,
                countryCode, selectedProgram, phone
        );

        // Callbacks arrive asynchronously. A transport failure shows the connection message.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A successful response shows no dialog. If the body can't be read or isn't JSON,
                // its stack trace is only printed.
                if (response.isSuccessful()) {
                    try {
                        new JSONObject(response.body().string());
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    String errorMessage = "Unknown error";
                    // try-with-resources closes the error body whether parsing succeeds or not.
                    // The message is read from "message", then "Message", then defaults to
                    // "Unknown error".
                    try (ResponseBody errorBody = response.errorBody()) {
                        if (errorBody != null) {
                            JSONObject errorObj = new JSONObject(errorBody.string());
                            errorMessage = errorObj.optString("message",
                                    errorObj.optString("Message", "Unknown error"));
                        }
                    } catch (Exception e) {
                        // An unreadable or non-JSON error body replaces the message with the
                        // exception's text, or "Unknown Error" when that is null or empty.
                        errorMessage = (e.getMessage() != null && !e.getMessage().isEmpty())
                                ? e.getMessage() : "Unknown Error";
                    } finally {
                        // Runs in the finally block, so every non-successful response shows a
                        // dialog with the HTTP status. For example, a 400 reply with body
                        // {"Message":"Invalid number"} shows "Invalid number" with 400.
                        showMessageDialog(RegisteredMobileFragment.this, errorMessage, response.code());
                    }
                }
            }

            @Override
            public final void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures have no HTTP status, so 0 is passed as the status code.
                showMessageDialog(RegisteredMobileFragment.this, "Please check your internet connection!", 0);
            }
        });
    }

    /**
     * Static helper: the fragment is passed explicitly so the anonymous callback can supply it. The
     * activity shows it, as the code request answers once the OTP screen has taken this one's place.
     */
    public static void showMessageDialog(RegisteredMobileFragment registeredMobileFragment,
                                         String errorMessage, int statusCode) {
        PopUpDialogFragment dialog = new PopUpDialogFragment(errorMessage, statusCode);
        // Needs the fragment to still be attached: getActivity() is dereferenced directly.
        dialog.show(registeredMobileFragment.getActivity().getSupportFragmentManager(), null);
    }

    @Override
    public final void onValuePicked(int year, int monthOfYear, int dayOfMonth, String date) {
        // The picked month and year are kept in the fields, replacing DEFAULT_INT. dayOfMonth is
        // not stored.
        month = monthOfYear;
        this.year = year;
        // The field shows the month number, a dash, then the supplied date string. For example,
        // month 4 and date "X" give "4-X".
        binding.dob.setText(month + "-" + date);
    }

}
