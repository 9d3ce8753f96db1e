/*
 * Checks the basic-info sign-up form and turns it into a sign-up request. Mode 0 only opens a
 * dialog. Any other mode first clears old password errors. It then picks one of four rule sets,
 * using the host SignUpActivity's programName and its secondaryUser flag. Each empty required
 * field is marked, then a fixed chain of format checks runs. If everything passes, the same
 * program test is run again to build a SignUpRequest. The request is stored on the activity, and
 * navigation moves on with no arguments, so later steps get the data through that shared field
 * rather than a bundle.
 */
package app.signup;

import android.text.TextUtils;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.signUp.BasicInfoFragment;
import com.pelbetor.amcare365.signUp.SignUpActivity;
import model.SignUpRequest;
import ui.widgets.AlertDialogFragment;

/**
 * One listener class serves several buttons on the basic-info screen. The mode given at
 * construction picks the behaviour. The listener reads all of its input straight from the
 * fragment's view binding when clicked, so it holds no form state of its own.
 */
public final class BasicInfoClickListener implements View.OnClickListener {
    /**
     * Gives access to the view binding, the navigation arguments (mArguments), the stored day and
     * month values, emailPattern and the host activity. The fragment must be attached when a click
     * arrives, because getActivity() is cast and dereferenced throughout.
     */
    public final BasicInfoFragment fragment;
    /**
     * Fixed once built. Only 0 is special; 1, 2 or any other value all take the validating branch.
     */
    public final int mode;

    public BasicInfoClickListener(BasicInfoFragment fragment, int i)
    {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Each validation path assigns this before it is read at the end of the default branch.
        // The definite-assignment rule means a new branch that forgets to set it will not compile.
        boolean proceed;
        // Mode 0 shows the dialog; every other mode validates the form and navigates on
        switch (mode) {
            case 0:

                // The dialog is shown through the fragment's child fragment manager with a null
                // tag, so it belongs to this fragment rather than to the activity. Nothing else
                // happens on this click; no validation or navigation follows.
                AlertDialogFragment alert = AlertDialogFragment.newInstance(1);
                alert.show(fragment.getChildFragmentManager(), null);
                break;

            default:

                // Only the two password layouts are reset at the start of each click. Without
                // this, a "Passwords do not match" error from an earlier try would stay on screen
                // after the user fixes it. Each error site below turns errorEnabled back on before
                // or after setting its message.
                fragment.binding.passwordLayout.setError("");
                fragment.binding.passwordLayout.setErrorEnabled(false);
                fragment.binding.confirmPasswordLayout.setError("");
                fragment.binding.confirmPasswordLayout.setErrorEnabled(false);

                // The program name on the activity is compared, ignoring case, with the
                // power_prolia string resource. The cast assumes the fragment is hosted by
                // SignUpActivity; any other host throws ClassCastException here.
                if (((SignUpActivity) fragment.getActivity()).programName.equalsIgnoreCase(fragment.getActivity().getResources().getString(R.string.power_prolia))) {
                    // A primary user needs fewer fields. The secondary-user branch below also
                    // requires the patient's name, birthday and gender.
                    if (!((SignUpActivity) fragment.getActivity()).secondaryUser) {
                        // One combined test decides whether any required field is missing. The
                        // blocks below then mark every empty field, not just the first one, so the
                        // user sees all problems in a single attempt.
                        if (TextUtils.isEmpty(fragment.binding.firstName.getText()) ||
                                TextUtils.isEmpty(fragment.binding.mobileNumber.getText()) ||
                                TextUtils.isEmpty(fragment.binding.dob.getText()) ||
                                TextUtils.isEmpty(fragment.binding.userId.getText()) ||
                                TextUtils.isEmpty(fragment.binding.password.getText()) ||
                                TextUtils.isEmpty(fragment.binding.confirmPassword.getText()) ||
                                (fragment.binding.gender.getSelectedItem().equals("Select your gender"))) {
                            proceed = false;

                            if (TextUtils.isEmpty(fragment.binding.firstName.getText())) {
                                // Each empty field calls requestFocus in turn, so focus ends on
                                // the last empty field in this order. For example, if first name
                                // and password are both empty, both show errors and the password
                                // field keeps focus.
                                fragment.binding.firstName.requestFocus();
                                fragment.binding.firstName.setError("Field cannot be empty");
                            }
                            if (TextUtils.isEmpty(fragment.binding.mobileNumber.getText())) {
                                fragment.binding.mobileNumber.requestFocus();
                                fragment.binding.mobileNumber.setError("Field cannot be empty");
                            }
                            if (TextUtils.isEmpty(fragment.binding.dob.getText())) {
                                fragment.binding.dob.requestFocus();
                                fragment.binding.dob.setError("Field cannot be empty");
                            }
                            if (TextUtils.isEmpty(fragment.binding.userId.getText())) {
                                fragment.binding.userId.requestFocus();
                                fragment.binding.userId.setError("Field cannot be empty");
                            }
                            if (TextUtils.isEmpty(fragment.binding.password.getText())) {
                                fragment.binding.password.requestFocus();
                                // Password errors go on the wrapping layout, not on the text
                                // field. Error display is switched on first, because it was turned
                                // off at the start of the click.
                                fragment.binding.passwordLayout.setErrorEnabled(true);
                                fragment.binding.passwordLayout.setError("Field cannot be empty");
                            }
                            if (TextUtils.isEmpty(fragment.binding.confirmPassword.getText())) {
                                fragment.binding.confirmPassword.requestFocus();
                                fragment.binding.confirmPasswordLayout.setErrorEnabled(true);
                                fragment.binding.confirmPasswordLayout.setError("Field cannot be empty");
                            }
                            // The gender choice counts as missing only when the selected item
                            // equals this exact placeholder text. A spinner has no setError, so a
                            // separate error view is shown instead.
                            if (fragment.binding.gender.getSelectedItem().equals("Select your gender")) {
                                fragment.binding.genderError.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // With all required fields present, three checks run in a fixed order,
                            // and only the first failure is reported: the two passwords must
                            // match, then the password format, then the user ID. For example,
                            // "abc1" and "abc2" report only the mismatch, even if "abc1" would
                            // also fail the format check.
                            proceed = true;
                            if (TextUtils.isEmpty(fragment.binding.password.getText()) &&
                                    TextUtils.isEmpty(fragment.binding.confirmPassword.getText()) &&
                                    TextUtils.isEmpty(fragment.binding.userId.getText())) {
                                proceed = true;
                            } else {
                                // The two entries are compared as plain strings, so the match is
                                // exact and case-sensitive.
                                if (!fragment.binding.password.getText().toString().equals(fragment.binding.confirmPassword.getText().toString())) {
                                    proceed = false;
                                    fragment.binding.confirmPassword.requestFocus();
                                    fragment.binding.confirmPasswordLayout.setErrorEnabled(true);
                                    fragment.binding.confirmPasswordLayout.setError("Passwords do not match");
                                } else {
                                    // The format check runs only once both entries agree, so it
                                    // tests one value. The rule itself is defined by the
                                    // fragment's static helper.
                                    if (!BasicInfoFragment.isPasswordValid(fragment.binding.password.getText().toString())) {
                                        proceed = false;
                                        fragment.binding.password.requestFocus();
                                        fragment.binding.passwordLayout.setError("Password does not match the format");
                                        fragment.binding.passwordLayout.setErrorEnabled(true);
                                    } else {
                                        // The user ID is checked last, so an ID error appears only
                                        // when the password is both matched and well formed.
                                        if (!BasicInfoFragment.isAlphanumericValid(fragment.binding.userId.getText().toString())) {
                                            proceed = false;
                                            fragment.binding.userId.requestFocus();
                                            fragment.binding.userId.setError("UserID has to be alphanumeric");
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Same required fields as the primary case, plus the patient's name,
                        // birthday and gender spinner.
                        if (TextUtils.isEmpty(fragment.binding.firstName.getText()) ||
                                TextUtils.isEmpty(fragment.binding.mobileNumber.getText()) ||
                                TextUtils.isEmpty(fragment.binding.dob.getText()) ||
                                TextUtils.isEmpty(fragment.binding.userId.getText()) ||
                                TextUtils.isEmpty(fragment.binding.password.getText()) ||
                                TextUtils.isEmpty(fragment.binding.confirmPassword.getText()) ||
                                (fragment.binding.gender.getSelectedItem().equals("Select your gender")) ||
                                TextUtils.isEmpty(fragment.binding.secondaryName.getText()) ||
                                TextUtils.isEmpty(fragment.binding.fragmentBasicInfoPatientDob.getText()) ||
                                (fragment.binding.fragmentBasicInfoPatientGender.getSelectedItem().equals("Select your gender"))) {
                            // The secondary-user form needs all ten inputs. Each one that is
                            // missing is marked below in the same way as in the primary branch.
                            proceed = false;

                            if (TextUtils.isEmpty(fragment.binding.firstName.getText())) {
                                fragment.binding.firstName.requestFocus();
                                fragment.binding.firstName.setError("Field cannot be empty");
                            }
                            if (TextUtils.isEmpty(fragment.binding.mobileNumber.getText())) {
                                fragment.binding.mobileNumber.requestFocus();
                                fragment.binding.mobileNumber.setError("Field cannot be empty");
                            }
                            if (TextUtils.isEmpty(fragment.binding.dob.getText())) {
                                fragment.binding.dob.requestFocus();
                                fragment.binding.dob.setError("Field cannot be empty");
                            }
                            if (TextUtils.isEmpty(fragment.binding.userId.getText())) {
                                fragment.binding.userId.requestFocus();
                                fragment.binding.userId.setError("Field cannot be empty");
                            }
                            if (TextUtils.isEmpty(fragment.binding.password.getText())) {
                                fragment.binding.password.requestFocus();
                                fragment.binding.passwordLayout.setErrorEnabled(true);
                                fragment.binding.passwordLayout.setError("Field cannot be empty");
                            }
                            if (TextUtils.isEmpty(fragment.binding.confirmPassword.getText())) {
                                fragment.binding.confirmPassword.requestFocus();
                                fragment.binding.confirmPasswordLayout.setErrorEnabled(true);
                                fragment.binding.confirmPasswordLayout.setError("Field cannot be empty");
                            }
                            if (fragment.binding.gender.getSelectedItem().equals("Select your gender")) {
                                fragment.binding.genderError.setVisibility(View.VISIBLE);
                            }
                            // These three checks cover the patient's own name, birthday and
                            // gender. They use separate widgets from the person filling in the
                            // form.
                            if (TextUtils.isEmpty(fragment.binding.secondaryName.getText())) {
                                fragment.binding.secondaryName.requestFocus();
                                fragment.binding.secondaryName.setError("Field cannot be empty");
                            }
                            if (TextUtils.isEmpty(fragment.binding.fragmentBasicInfoPatientDob.getText())) {
                                fragment.binding.fragmentBasicInfoPatientDob.requestFocus();
                                fragment.binding.fragmentBasicInfoPatientDob.setError("Field cannot be empty");
                            }
                            // The patient gender spinner has its own error view, so either gender
                            // error can show without the other.
                            if (fragment.binding.fragmentBasicInfoPatientGender.getSelectedItem().equals("Select your gender")) {
                                fragment.binding.fragmentBasicInfoPatientGenderError.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // The patient's fields are only checked for being present. After that,
                            // the same password, format and user ID chain as the primary branch
                            // applies.
                            proceed = true;
                            if (TextUtils.isEmpty(fragment.binding.password.getText()) &&
                                    TextUtils.isEmpty(fragment.binding.confirmPassword.getText()) &&
                                    TextUtils.isEmpty(fragment.binding.userId.getText())) {
                                proceed = true;
                            } else {
                                if (!fragment.binding.password.getText().toString().equals(fragment.binding.confirmPassword.getText().toString())) {
                                    proceed = false;
                                    fragment.binding.confirmPassword.requestFocus();
                                    fragment.binding.confirmPasswordLayout.setErrorEnabled(true);
                                    fragment.binding.confirmPasswordLayout.setError("Passwords do not match");
                                } else {
                                    if (!BasicInfoFragment.isPasswordValid(fragment.binding.password.getText().toString())) {
                                        proceed = false;
                                        fragment.binding.password.requestFocus();
                                        fragment.binding.passwordLayout.setError("Password does not match the format");
                                        fragment.binding.passwordLayout.setErrorEnabled(true);
                                    } else {
                                        if (!BasicInfoFragment.isAlphanumericValid(fragment.binding.userId.getText().toString())) {
                                            proceed = false;
                                            fragment.binding.userId.requestFocus();
                                            fragment.binding.userId.setError("UserID has to be alphanumeric");
                                        }
                                    }

                                }
                            }

                        }
                    }
                } else if (((SignUpActivity) fragment.getActivity()).programName.equalsIgnoreCase("MY Spark")) {
                    // The hard-coded program name requires the IC number. It does not
                    // require gender, address or email.
                    if (TextUtils.isEmpty(fragment.binding.firstName.getText()) ||
                            TextUtils.isEmpty(fragment.binding.mobileNumber.getText()) ||
                            TextUtils.isEmpty(fragment.binding.nric.getText()) ||
                            TextUtils.isEmpty(fragment.binding.dob.getText()) ||
                            TextUtils.isEmpty(fragment.binding.userId.getText()) ||
                            TextUtils.isEmpty(fragment.binding.password.getText()) ||
                            TextUtils.isEmpty(fragment.binding.confirmPassword.getText())) {
                        // Seven inputs are required for this program, including the IC number
                        // field. Gender, address and email are not in the list, so leaving them
                        // blank does not block the user here.
                        proceed = false;

                        if (TextUtils.isEmpty(fragment.binding.firstName.getText())) {
                            fragment.binding.firstName.requestFocus();
                            fragment.binding.firstName.setError("Field cannot be empty");
                        }
                        if (TextUtils.isEmpty(fragment.binding.mobileNumber.getText())) {
                            fragment.binding.mobileNumber.requestFocus();
                            fragment.binding.mobileNumber.setError("Field cannot be empty");
                        }
                        // The IC number is required here and in the default program, but not in
                        // the power_prolia branches.
                        if (TextUtils.isEmpty(fragment.binding.nric.getText())) {
                            fragment.binding.nric.requestFocus();
                            fragment.binding.nric.setError("Field cannot be empty");
                        }
                        if (TextUtils.isEmpty(fragment.binding.dob.getText())) {
                            fragment.binding.dob.requestFocus();
                            fragment.binding.dob.setError("Field cannot be empty");
                        }
                        if (TextUtils.isEmpty(fragment.binding.userId.getText())) {
                            fragment.binding.userId.requestFocus();
                            fragment.binding.userId.setError("Field cannot be empty");
                        }
                        if (TextUtils.isEmpty(fragment.binding.password.getText())) {
                            fragment.binding.password.requestFocus();
                            fragment.binding.passwordLayout.setErrorEnabled(true);
                            fragment.binding.passwordLayout.setError("Field cannot be empty");
                        }
                        if (TextUtils.isEmpty(fragment.binding.confirmPassword.getText())) {
                            fragment.binding.confirmPassword.requestFocus();
                            fragment.binding.confirmPasswordLayout.setErrorEnabled(true);
                            fragment.binding.confirmPasswordLayout.setError("Field cannot be empty");
                        }

                    } else {
                        // This program's chain goes further than power_prolia's. After password
                        // match, password format and user ID, it checks an optional email, then
                        // the next-of-kin details. Each step runs only if the one before passed.
                        proceed = true;
                        if (TextUtils.isEmpty(fragment.binding.password.getText()) &&
                                TextUtils.isEmpty(fragment.binding.confirmPassword.getText()) &&
                                TextUtils.isEmpty(fragment.binding.userId.getText()) &&
                                TextUtils.isEmpty(fragment.binding.kinName.getText()) &&
                                !(fragment.binding.kinRelationship.getSelectedItem()
                                        .equals("Select a relationship"))) {
                            proceed = true;
                        } else {
                            if (!fragment.binding.password.getText().toString().equals(fragment.binding.confirmPassword.getText().toString())) {
                                proceed = false;
                                fragment.binding.confirmPassword.requestFocus();
                                fragment.binding.confirmPasswordLayout.setErrorEnabled(true);
                                fragment.binding.confirmPasswordLayout.setError("Passwords do not match");
                            } else {
                                if (!BasicInfoFragment.isPasswordValid(fragment.binding.password.getText().toString())) {
                                    proceed = false;
                                    fragment.binding.password.requestFocus();
                                    fragment.binding.passwordLayout.setError("Password does not match the format");
                                    fragment.binding.passwordLayout.setErrorEnabled(true);
                                } else {
                                    if (!BasicInfoFragment.isAlphanumericValid(fragment.binding.userId.getText().toString())) {
                                        proceed = false;
                                        fragment.binding.userId.requestFocus();
                                        fragment.binding.userId.setError("UserID has to be alphanumeric");

                                    } else {
                                        // Email is optional here: an empty field skips the check.
                                        // A non-empty value must fully match the fragment's
                                        // emailPattern, because matches() tests the whole string,
                                        // not a part of it.
                                        if (!(TextUtils.isEmpty(fragment.binding.email.getText())) && !fragment.emailPattern.matcher(fragment.binding.email.getText().toString())
                                                .matches()) {
                                            proceed = false;
                                            fragment.binding.email.requestFocus();
                                            fragment.binding.email.setError("Email is invalid");
                                        } else {
                                            // The kin checks depend only on the kin name. A name
                                            // without a contact number fails. A contact number
                                            // without a name passes, because this condition needs
                                            // the name to be non-empty.
                                            if ((!TextUtils.isEmpty(fragment.binding.kinName.getText())) && (TextUtils.isEmpty(fragment.binding.kinMobile.getText()))) {
                                                proceed = false;
                                                fragment.binding.kinMobile.requestFocus();
                                                fragment.binding.kinMobile.setError("Please enter kin contact number");
                                            } else {
                                                // This check is reached only after the kin mobile
                                                // check passes, so at most one kin error shows per
                                                // click. It uses its own error view because it is a
                                                // spinner.
                                                if ((!TextUtils.isEmpty(fragment.binding.kinName.getText())) && (fragment.binding.kinRelationship.getSelectedItem().equals("Select a relationship"))) {
                                                    proceed = false;
                                                    fragment.binding.kinRelationshipError.setVisibility(View.VISIBLE);
                                                } else {
                                                    // Every check has passed, so the form may move on.
                                                    proceed = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Any program name not matched above uses the strictest list: ten inputs,
                    // including IC number, address, email and gender. City is not required,
                    // although it is still sent in the request.
                    if (TextUtils.isEmpty(fragment.binding.firstName.getText()) ||
                            TextUtils.isEmpty(fragment.binding.mobileNumber.getText()) ||
                            TextUtils.isEmpty(fragment.binding.nric.getText()) ||
                            TextUtils.isEmpty(fragment.binding.dob.getText()) ||
                            TextUtils.isEmpty(fragment.binding.address.getText()) ||
                            TextUtils.isEmpty(fragment.binding.email.getText()) ||
                            TextUtils.isEmpty(fragment.binding.userId.getText()) ||
                            TextUtils.isEmpty(fragment.binding.password.getText()) ||
                            TextUtils.isEmpty(fragment.binding.confirmPassword.getText()) ||
                            (fragment.binding.gender.getSelectedItem().equals("Select your gender"))) {
                        proceed = false;

                        if (TextUtils.isEmpty(fragment.binding.firstName.getText())) {
                            fragment.binding.firstName.requestFocus();
                            fragment.binding.firstName.setError("Field cannot be empty");
                        }
                        if (TextUtils.isEmpty(fragment.binding.mobileNumber.getText())) {
                            fragment.binding.mobileNumber.requestFocus();
                            fragment.binding.mobileNumber.setError("Field cannot be empty");
                        }
                        if (TextUtils.isEmpty(fragment.binding.nric.getText())) {
                            fragment.binding.nric.requestFocus();
                            fragment.binding.nric.setError("Field cannot be empty");
                        }
                        if (TextUtils.isEmpty(fragment.binding.dob.getText())) {
                            fragment.binding.dob.requestFocus();
                            fragment.binding.dob.setError("Field cannot be empty");
                        }
                        if (TextUtils.isEmpty(fragment.binding.address.getText())) {
                            fragment.binding.address.requestFocus();
                            fragment.binding.address.setError("Field cannot be empty");
                        }
                        // An empty email fails here with the generic message. The format check
                        // further down only applies once the field has text.
                        if (TextUtils.isEmpty(fragment.binding.email.getText())) {
                            fragment.binding.email.requestFocus();
                            fragment.binding.email.setError("Field cannot be empty");
                        }
                        if (TextUtils.isEmpty(fragment.binding.userId.getText())) {
                            fragment.binding.userId.requestFocus();
                            fragment.binding.userId.setError("Field cannot be empty");
                        }
                        if (TextUtils.isEmpty(fragment.binding.password.getText())) {
                            fragment.binding.password.requestFocus();
                            fragment.binding.passwordLayout.setErrorEnabled(true);
                            fragment.binding.passwordLayout.setError("Field cannot be empty");
                        }
                        if (TextUtils.isEmpty(fragment.binding.confirmPassword.getText())) {
                            fragment.binding.confirmPassword.requestFocus();
                            fragment.binding.confirmPasswordLayout.setErrorEnabled(true);
                            fragment.binding.confirmPasswordLayout.setError("Field cannot be empty");
                        }
                        if (fragment.binding.gender.getSelectedItem().equals("Select your gender")) {
                            fragment.binding.genderError.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // Email is required in this branch, so by this point it is never empty.
                        // The pattern test below always runs for these users.
                        proceed = true;
                        if (TextUtils.isEmpty(fragment.binding.password.getText()) &&
                                TextUtils.isEmpty(fragment.binding.confirmPassword.getText()) &&
                                TextUtils.isEmpty(fragment.binding.userId.getText()) &&
                                TextUtils.isEmpty(fragment.binding.email.getText()) &&
                                TextUtils.isEmpty(fragment.binding.kinName.getText()) &&
                                !(fragment.binding.kinRelationship.getSelectedItem()
                                        .equals("Select a relationship"))) {
                            proceed = true;
                        } else {
                            if (!fragment.binding.password.getText().toString().equals(fragment.binding.confirmPassword.getText().toString())) {
                                proceed = false;
                                fragment.binding.confirmPassword.requestFocus();
                                fragment.binding.confirmPasswordLayout.setErrorEnabled(true);
                                fragment.binding.confirmPasswordLayout.setError("Passwords do not match");
                            } else {
                                if (!BasicInfoFragment.isPasswordValid(fragment.binding.password.getText().toString())) {
                                    proceed = false;
                                    fragment.binding.password.requestFocus();
                                    fragment.binding.passwordLayout.setError("Password does not match the format");
                                    fragment.binding.passwordLayout.setErrorEnabled(true);
                                } else {
                                    if (!BasicInfoFragment.isAlphanumericValid(fragment.binding.userId.getText().toString())) {
                                        proceed = false;
                                        fragment.binding.userId.requestFocus();
                                        fragment.binding.userId.setError("UserID has to be alphanumeric");

                                    } else {
                                        // Email must fully match emailPattern; for example, text
                                        // with no match anywhere in the string is rejected with
                                        // "Email is invalid".
                                        if (!(TextUtils.isEmpty(fragment.binding.email.getText())) && !fragment.emailPattern.matcher(fragment.binding.email.getText().toString())
                                                .matches()) {
                                            proceed = false;
                                            fragment.binding.email.requestFocus();
                                            fragment.binding.email.setError("Email is invalid");
                                        } else {
                                            // The kin rules are the same as for the hard-coded
                                            // program: a name requires a mobile number, and then a
                                            // chosen relationship.
                                            if ((!TextUtils.isEmpty(fragment.binding.kinName.getText())) && (TextUtils.isEmpty(fragment.binding.kinMobile.getText()))) {
                                                proceed = false;
                                                fragment.binding.kinMobile.requestFocus();
                                                fragment.binding.kinMobile.setError("Please enter kin contact number");
                                            } else {
                                                if ((!TextUtils.isEmpty(fragment.binding.kinName.getText())) && (fragment.binding.kinRelationship.getSelectedItem().equals("Select a relationship"))) {
                                                    proceed = false;
                                                    fragment.binding.kinRelationshipError.setVisibility(View.VISIBLE);
                                                } else {
                                                    proceed = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // When validation fails, nothing is built and no navigation happens. The user
                // stays on the screen with the errors set above.
                if (proceed) {
                    // The program test is repeated so the request is built to match the rule set
                    // that was just checked. Changing one of these name tests without the other
                    // would build a request from fields that were never checked.
                    if (((SignUpActivity) fragment.getActivity()).programName.equalsIgnoreCase(fragment.getActivity().getResources().getString(R.string.power_prolia))) {

                        // For a secondary user, the constructor receives the patient's name, the
                        // patient's gender and the user ID. The details of the person filling the
                        // form go into the primary fields. The patient's day and month come from
                        // patientDay and patientMonth, and the form filler's from dobDay and
                        // dobMonth. In both power_prolia cases, the mobile number comes from the
                        // navigation arguments, not from the mobileNumber text field that was
                        // checked.
                        if (((SignUpActivity) fragment.getActivity()).secondaryUser) {
                            ((SignUpActivity) fragment.getActivity()).signUpRequest = new SignUpRequest(fragment.binding.secondaryName.getText().toString(),
                                    fragment.binding.fragmentBasicInfoPatientGender.getSelectedItem().toString(),
                                    fragment.binding.userId.getText().toString());
                            ((SignUpActivity) fragment.getActivity()).signUpRequest.primaryDobDay = fragment.dobDay;
                            ((SignUpActivity) fragment.getActivity()).signUpRequest.primaryDobMonth = fragment.dobMonth;
                            ((SignUpActivity) fragment.getActivity()).signUpRequest.primaryFirstName = fragment.binding.firstName.getText().toString();
                            ((SignUpActivity) fragment.getActivity()).signUpRequest.primaryGender = fragment.binding.gender.getSelectedItem().toString();
                            ((SignUpActivity) fragment.getActivity()).signUpRequest.primaryMobileNumber = BasicInfoFragmentArgs.fromBundle(fragment.mArguments).getMobileNumber();
                            ((SignUpActivity) fragment.getActivity()).signUpRequest.dobDay = fragment.patientDay;
                            ((SignUpActivity) fragment.getActivity()).signUpRequest.dobMonth = fragment.patientMonth;

                        } else {
                            ((SignUpActivity) fragment.getActivity()).signUpRequest = new SignUpRequest(BasicInfoFragmentArgs.fromBundle(fragment.mArguments).getMobileNumber(),
                                    fragment.binding.firstName.getText().toString(),
                                    fragment.binding.gender.getSelectedItem().toString(),
                                    fragment.binding.userId.getText().toString());
                            ((SignUpActivity) fragment.getActivity()).signUpRequest.dobDay = fragment.dobDay;
                            ((SignUpActivity) fragment.getActivity()).signUpRequest.dobMonth = fragment.dobMonth;
                        }
                        // The password and the LDL-C goal go with the enrolment too.
                        ((SignUpActivity) fragment.getActivity()).signUpRequest.password = fragment.binding.password.getText().toString();
                        ((SignUpActivity) fragment.getActivity()).signUpRequest.ldlcGoal = BasicInfoFragmentArgs.fromBundle(fragment.mArguments).getLdlcGoal();

                        // A null bundle is passed, so the next destination gets nothing through
                        // navigation. Everything it needs is in the activity's signUpRequest.
                        Navigation.findNavController(v).navigate(R.id.action_basicInfoFragment_to_signupRemainder, null, null);
                    } else {
                        // Gender, address and city are sent as empty strings for this program,
                        // since its form does not require them. The typed IC number goes in the
                        // nric slot.
                        if (((SignUpActivity) fragment.getActivity()).programName.equalsIgnoreCase("MY Spark")) {
                            ((SignUpActivity) fragment.getActivity()).signUpRequest = new SignUpRequest(BasicInfoFragmentArgs.fromBundle(fragment.mArguments).getMobileNumber(),
                                    fragment.binding.firstName.getText().toString(),
                                    fragment.binding.nric.getText().toString(),
                                    "",
                                    "",
                                    "",
                                    fragment.binding.email.getText().toString(),
                                    fragment.binding.userId.getText().toString(),
                                    fragment.binding.kinName.getText().toString(),
                                    fragment.binding.kinRelationship.getSelectedItem().toString(),
                                    fragment.binding.kinMobile.getText().toString(),
                                    0);
                            ((SignUpActivity) fragment.getActivity()).signUpRequest.dobDay = fragment.dobDay;
                            ((SignUpActivity) fragment.getActivity()).signUpRequest.dobMonth = fragment.dobMonth;
                            ((SignUpActivity) fragment.getActivity()).signUpRequest.password = fragment.binding.password.getText().toString();
                            ((SignUpActivity) fragment.getActivity()).signUpRequest.ldlcGoal = BasicInfoFragmentArgs.fromBundle(fragment.mArguments).getLdlcGoal();

                            // This program goes to the consent screen, not to the signup
                            // remainder. The request is again stored only on the activity.
                            NavController navController = Navigation.findNavController(v);
                            navController.navigate(R.id.action_basicInfoFragment_to_consentAgreementFragment, null, null);
                        } else {
                            ((SignUpActivity) fragment.getActivity()).signUpRequest = new SignUpRequest(BasicInfoFragmentArgs.fromBundle(fragment.mArguments).getMobileNumber(),
                                    fragment.binding.firstName.getText().toString(),
                                    fragment.binding.nric.getText().toString(),
                                    fragment.binding.gender.getSelectedItem().toString(),
                                    fragment.binding.address.getText().toString(),
                                    fragment.binding.city.getText().toString(),
                                    fragment.binding.email.getText().toString(),
                                    fragment.binding.userId.getText().toString(),
                                    fragment.binding.kinName.getText().toString(),
                                    fragment.binding.kinRelationship.getSelectedItem().toString(),
                                    fragment.binding.kinMobile.getText().toString(),
                                    0);
                            ((SignUpActivity) fragment.getActivity()).signUpRequest.dobDay = fragment.dobDay;
                            ((SignUpActivity) fragment.getActivity()).signUpRequest.dobMonth = fragment.dobMonth;
                            ((SignUpActivity) fragment.getActivity()).signUpRequest.password = fragment.binding.password.getText().toString();
                            ((SignUpActivity) fragment.getActivity()).signUpRequest.ldlcGoal = BasicInfoFragmentArgs.fromBundle(fragment.mArguments).getLdlcGoal();

                            // City was never required, so it can be sent as an empty string. The
                            // mobile number again comes from the navigation arguments instead of
                            // the typed field.
                            NavController navController = Navigation.findNavController(v);
                            navController.navigate(R.id.action_basicInfoFragment_to_consentAgreementFragment, null, null);
                        }
                    }
                }

        }
    }
}
