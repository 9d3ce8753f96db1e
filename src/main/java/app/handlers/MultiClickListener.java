/*
 * One click listener serves many screens: actionId, fixed at construction, selects a branch in
 * onClick, and target is cast to the type that branch expects, so the id and target must be paired
 * accordingly or the cast throws ClassCastException. The branches launch the camera for
 * ImageUploadSheet, close dialogs, check form input, and enqueue password, OTP, LDLC and enrolment
 * requests with their callbacks. Others open screens or the dialer. Any id without its own case
 * falls to the default branch, which expects a SignupAccount.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.BackStackRecord;
import androidx.navigation.Navigation;

import app.forgetpassword.ResetPasswordCallback;
import app.forgetpassword.ResetPasswordFragment;
import app.forgetpassword.SendOtpCallback;
import app.faq.AppointmentCompleteFragment;
import app.faq.ReminderDialogFragment;
import app.norbetro.upload.UploadCallback;
import app.norbetro.upload.UploadLdlcFragment;
import app.norbetro.upload.UploadSuccessFragment;
import app.notification.NotificationDialogFragment;
import app.notification.NotificationListFragment;
import app.notification.NotificationSettingsFragment;
import app.redemption.RedemptionDetailsToScanQrArgs;
import app.signup.ConsentAgreementCallback;
import app.signup.ConsentAgreementFetchCallback;
import app.ui.program.DismissableDialogFragment;
import app.upload.UploadProofFragment;
import app.verification.NumberChangeSuccessFragment;

import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.forgetPassword.MobileVerificationActivity;
import com.pelbetor.amcare365.forgetPassword.RegisteredMobileFragment;
import com.pelbetor.amcare365.home.ui.account.AccountDeleteDialog;
import com.pelbetor.amcare365.home.ui.contactus.ContactUsFragment;
import com.pelbetor.amcare365.home.ui.home.AppointmentBook;
import com.pelbetor.amcare365.home.ui.home.AppointmentFrag;
import com.pelbetor.amcare365.home.ui.home.AppointmentMenuItemListener;
import com.pelbetor.amcare365.home.ui.home.AppointmentUpcomingFrag;
import com.pelbetor.amcare365.home.ui.signout.SignOutDialog;
import com.pelbetor.amcare365.ldlc.LDLCNewResultActivity;
import com.pelbetor.amcare365.ldlc.LDLCResultsActivity;
import com.pelbetor.amcare365.redemption.RedemptionDetailsFragment;
import com.pelbetor.amcare365.signUp.BasicInfoFragment;
import com.pelbetor.amcare365.signUp.ConsentAgreementFragment;
import com.pelbetor.amcare365.signUp.SignUpActivity;
import com.pelbetor.amcare365.signUp.SignupAccount;

import model.EmptyRequest;
import model.ImageData;
import model.LdlcRecord;

import ui.widgets.AlertDialogFragment;

import auth.AuthHeaders;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MultiClickListener implements View.OnClickListener {

    /**
     * Chooses the branch of onClick; ids 0 to 21 have cases, and any other value takes the
     * default.
     */
    public final int actionId;
    /**
     * The screen or dialog the branch acts on; its runtime type must match the type that branch
     * casts to.
     */
    public final Object target;

    public MultiClickListener(int actionId, Object target) {

        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {

        switch (actionId) {

            case 0:
                ImageUploadSheet frag = (ImageUploadSheet) target;
                // CAMERA and READ_EXTERNAL_STORAGE must both already be granted; if either is
                // missing, the permissions are requested, and
                // ImageUploadSheet.onRequestPermissionsResult launches the camera once every one
                // of them is granted.
                if ((ContextCompat.checkSelfPermission(frag.getContext(), "android.permission.CAMERA")
                        == PackageManager.PERMISSION_GRANTED)
                        && (ContextCompat.checkSelfPermission(frag.getContext(), "android.permission.READ_EXTERNAL_STORAGE")
                        == PackageManager.PERMISSION_GRANTED)) {

                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // resolveActivity returns null when no app handles image capture, and the
                    // click then does nothing.
                    if (takePictureIntent.resolveActivity(frag.getActivity().getPackageManager())
                            != null) {
                        File photoFile = null;
                        try {
                            // createImageFile also stores the file's path in imagePath, which
                            // onActivityResult decodes when request code 2 returns; if creating
                            // the file throws, photoFile stays null and nothing is launched.
                            photoFile = frag.createImageFile();
                        } catch (IOException ex) {
                            // The camera is not launched without a target file
                        }
                        if (photoFile != null) {
                            // The file is shared through the FileProvider whose authority is the
                            // package name plus ".fileprovider", so the camera app gets a content
                            // URI it can write to.
                            Uri photoURI = FileProvider.getPathStrategy(
                                    frag.getContext(),
                                    frag.getActivity().getPackageName() + ".fileprovider").getUriForFile(
                                    photoFile);
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                            // Request code 2 selects the camera branch of
                            // ImageUploadSheet.onActivityResult, while 1 selects the gallery
                            // branch.
                            frag.startActivityForResult(takePictureIntent, 2);
                        }
                    }
                } else {
                    // Requests the sheet's permissions array, which holds the same two permissions
                    // checked above.
                    frag.requestPermissions(frag.permissions);
                }
                break;

            case 1:
                AlertDialogFragment alertDialog;
                alertDialog = (AlertDialogFragment) target;
                // Closes the alert dialog; cases 4, 5 and 11 close their dialogs the same way.
                alertDialog.
                        dismissInternal(false, false);
                break;

            case 2:
                RegisteredMobileFragment registeredMobileFragment = (RegisteredMobileFragment) target;
                // Position 0 of the program spinner is treated as no program chosen.
                if (registeredMobileFragment.binding.programSpinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(registeredMobileFragment.
                            getActivity(), "Please select your program", Toast.LENGTH_LONG).show();
                } else if (registeredMobileFragment.binding.mobileNumber.getText().toString().isEmpty() ||
                        registeredMobileFragment.binding.requiredField.getText().toString().trim().isEmpty()) {
                    // Reached when the mobile number is empty or the required field is blank after
                    // trimming.
                    Toast.makeText(registeredMobileFragment.getActivity(), registeredMobileFragment.getActivity().getResources().getString(R.string.please_fill_in_the_field), Toast.LENGTH_SHORT).show();
                } else {
                    // The email format is checked only for program position 2 and only when an
                    // email was typed, so an empty email passes.
                    if (registeredMobileFragment.binding.programSpinner.getSelectedItemPosition() == 2 && !TextUtils.isEmpty(registeredMobileFragment.binding.emailInput.getText())) {
                        // matches() needs the whole text to fit emailPattern; on a mismatch the
                        // field gets focus and the click returns before any request is sent.
                        if (!registeredMobileFragment.emailPattern.matcher(registeredMobileFragment.binding.emailInput.getText().toString()).matches()) {
                            registeredMobileFragment.binding.emailInput.requestFocus();
                            Toast.makeText(registeredMobileFragment.getActivity(), "Email is invalid", Toast.LENGTH_LONG).show();
                            return;
                        }
                    } String token = registeredMobileFragment.getActivity().getIntent().getStringExtra("token");
                    // Country code and number are joined with no separator, so "65" and "91234567"
                    // give "6591234567"; validateCredential then gets a "bearer " token from the
                    // activity's "token" extra, plus the phone, program, month and year, and
                    // SendOtpCallback also receives the email.
                    String phone = registeredMobileFragment.binding.countryCodePicker.getSelectedCountryCode() + registeredMobileFragment.binding.mobileNumber.getText();
                    String email = registeredMobileFragment.binding.emailInput.
                            getText().toString().trim();
                    // The program sent is the spinner's trimmed label, except "SG SPARK" in any
                    // letter case, which becomes "SPARK".
                    registeredMobileFragment.program = registeredMobileFragment.binding.programSpinner.getSelectedItem().toString().trim();
                    if (registeredMobileFragment.program.equalsIgnoreCase("SG SPARK")) {
                        registeredMobileFragment.program = "SPARK";
                    } ((MobileVerificationActivity) registeredMobileFragment.getActivity()).apiService.
                            validateCredential("bearer " + token, phone, registeredMobileFragment.program, registeredMobileFragment.month, registeredMobileFragment.year).enqueue(new SendOtpCallback(registeredMobileFragment, token, phone, email));
                }
                break;

            case 3:
                ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment) target;
                String newPassword = resetPasswordFragment.binding.newPassword.
                        getText().toString();

                // Requires at least 8 characters with a digit, a lower-case letter, an upper-case
                // letter and one of the listed symbols; "Abcdef1!" passes, while "abcdef1!" fails
                // for lack of a capital.
                final String pwdPattern =
                        "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#$%^&*()_+=<>,.:;'?/~`\\[\\]{}\\\\|\"-]).{8,}$";

                Pattern pattern = Pattern.compile(pwdPattern);
                Matcher matcher = pattern.matcher(newPassword);
                if (!matcher.matches()) {
                    resetPasswordFragment.binding.newPassword.requestFocus();
                    Toast.makeText(resetPasswordFragment.getActivity(), "Password does not match the format", Toast.LENGTH_LONG).show();
                } else {
                    // The confirmation is compared ignoring case, so "Abcdef1!" and "ABCDEF1!"
                    // count as the same.
                    if (resetPasswordFragment.binding.confirmPassword.getText().toString().equalsIgnoreCase(resetPasswordFragment.binding.newPassword.getText().toString())) {
                        String otp = resetPasswordFragment.binding.otp.getText().toString();
                        newPassword = resetPasswordFragment.binding.newPassword.getText().toString();
                        // The OTP and new password are kept on the fragment in presenter, and that
                        // object is the body of the reset call.
                        resetPasswordFragment.presenter = new EmptyRequest(otp, newPassword);
                        // The bearer token comes from the hosting activity's "token" extra.
                        String token = resetPasswordFragment.getActivity().getIntent().getStringExtra("token");
                        // ResetPasswordCallback receives the fragment and handles the reply.
                        resetPasswordFragment.viewModel.resetPassword("bearer " + token, resetPasswordFragment.presenter
                        ).enqueue(new ResetPasswordCallback(resetPasswordFragment));
                    } else {
                        // On a mismatch the confirm field gets focus and no request is sent.
                        resetPasswordFragment.binding.confirmPassword.requestFocus();
                        Toast.makeText(resetPasswordFragment.getActivity(), "Passwords do not match", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case 4:
                DismissableDialogFragment dismissableDialog;
                dismissableDialog = (DismissableDialogFragment) target;
                dismissableDialog.
                        dismissInternal(false, false);
                break;
            case 5:
                AccountDeleteDialog accountDeleteDialog;
                accountDeleteDialog = (AccountDeleteDialog) target;
                accountDeleteDialog.
                        dismissInternal(false, false);
                break;

            case 6:
                ContactUsFragment contactUs = (ContactUsFragment) target;
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call; the shown contact text, trimmed, becomes the tel: URI.
                Intent i = new Intent(Intent.ACTION_DIAL);
                i.setData(Uri.parse("tel:" +
                        contactUs.binding.contactText.getText().
                                toString().trim()));
                contactUs.startActivity(i);
                break;

            case 7:
                AppointmentCompleteFragment appointmentCompleteFragment = (AppointmentCompleteFragment) target;
                // Marks the appointment named by the fragment's "appId" argument as "Missed".
                appointmentCompleteFragment.updateStatus(appointmentCompleteFragment.mArguments.getString
                        ("appId"), "Missed");
                break;

            case 8:
                ReminderDialogFragment reminderDialogFragment = (ReminderDialogFragment) target;
                // confirmed is set before the dialog is dismissed, so it is already true by the
                // time the dialog closes.
                reminderDialogFragment.confirmed = true;
                reminderDialogFragment.
                        dismissInternal(false, false);
                break;

            case 9:
                AppointmentFrag appointmentFrag = (AppointmentFrag) target;
                // The menu is anchored to the clicked view v, and AppointmentMenuItemListener
                // handles the chosen item.
                PopupMenu popupMenu = new PopupMenu(appointmentFrag.getActivity(), v);
                popupMenu.getMenuInflater().inflate(R.menu.menu_appointment_frag, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new AppointmentMenuItemListener(appointmentFrag));
                popupMenu.show();
                break;

            case 10:
                AppointmentUpcomingFrag upcomingFrag;
                 upcomingFrag = (AppointmentUpcomingFrag) target;
                upcomingFrag.getActivity().startActivity(new Intent(upcomingFrag.getActivity(), AppointmentBook.class));
                break;

            case 11:
                SignOutDialog signOutDialog;
                signOutDialog = (SignOutDialog) target;
                signOutDialog.
                        dismissInternal(false, false);
                break;
            case 12:
                LDLCResultsActivity lDLCResultsActivity = (LDLCResultsActivity) target;
                Intent resultIntent = new Intent(lDLCResultsActivity, LDLCNewResultActivity.class);
                // The result comes back to LDLCResultsActivity with request code 200.
                lDLCResultsActivity.startActivityForResult(resultIntent, 200);
                break;
            case 13:
                UploadLdlcFragment ldlcFragment = (UploadLdlcFragment) target;
                // Encoded afresh on each tap, so a refused tap leaves no images to send twice.
                ldlcFragment.pendingList.clear();
                for (int index = 0; index < ldlcFragment.selectedImages.size(); index++) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    ((Bitmap) ldlcFragment.selectedImages.get(index)).compress(Bitmap.CompressFormat.JPEG, 50, baos);
                    byte[] bytes = baos.toByteArray();
                    String imageString = Base64.encodeToString(bytes, Base64.DEFAULT);
                    ImageData imageData = new ImageData(imageString);
                    ldlcFragment.pendingList.add(imageData);
                } if (!((Spinner)ldlcFragment.binding.dividerBottom).getSelectedItem().equals("Select Quarter")) {
                    // Checks run in order: first a quarter other than the "Select Quarter"
                    // placeholder, then at least one image. Each failed check shows its own toast
                    // and sends nothing.
                    if (!ldlcFragment.pendingList.isEmpty()) {
                        if (((Spinner)ldlcFragment.binding.dividerBottom).getSelectedItem() != null) {
                            ldlcFragment.prefs.getString("enrolmentID", "");
                            String ldlc = ((EditText)ldlcFragment.binding.inputText).getText().toString();
                            // The remark is the typed LDLC value, a space, then uploadMessage; for
                            // example, "3.1" and "mmol/L" give "3.1 mmol/L".
                            String remark = ldlc+" "+ldlcFragment.uploadMessage;
                            // The selected quarter label is sent exactly as shown in the spinner.
                            String ldlcQuarter = ((Spinner)ldlcFragment.binding.dividerBottom).getSelectedItem().toString();

                            // This is the same list object as pendingList, not a copy, so the
                            // record holds the images encoded on this tap.
                            ArrayList<ImageData> imageDataList = ldlcFragment.pendingList;
                            // The date is taken as typed from the hintText view. Once the record
                            // is built, the progress bar is shown and the window is made not
                            // touchable before saveLdlc is enqueued with UploadCallback, which
                            // receives the fragment.
                            String date = ((EditText)ldlcFragment.binding.hintText).getText().toString();
                            // Create LdlcRecord object
                            LdlcRecord ldlcRecord = new LdlcRecord(remark, ldlcQuarter, date, imageDataList);

                            // Show progress bar
                            ((ProgressBar) ldlcFragment.binding.dividerTop).setVisibility(View.VISIBLE);
                            // Disable user interaction
                            ldlcFragment.getActivity().getWindow().setFlags(
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            // Make the API request
                            ldlcFragment.api.saveLdlc(AuthHeaders.appendPreference(ldlcFragment.prefs, "accessToken", "", new StringBuilder("bearer ")), ldlcRecord).enqueue(new UploadCallback(ldlcFragment));
                        }
                    }
                    else {
                        Toast.makeText(ldlcFragment.getContext(), "Please upload your test result", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ldlcFragment.getContext(), "Please select your quarter cycle", Toast.LENGTH_SHORT).show();

                }

                break;

            case 14:
                UploadSuccessFragment uploadSuccessFragment = (UploadSuccessFragment) target;
                // finish closes the whole hosting activity, not only this fragment.
                uploadSuccessFragment.getActivity().
                        finish();
                break;

            case 15:
                NumberChangeSuccessFragment numberChangeFragment = (NumberChangeSuccessFragment) target;
                // As in case 14, finish ends the hosting activity.
                numberChangeFragment.getActivity().
                        finish();
                break;

            case 16:
                NotificationDialogFragment notificationDialog = (NotificationDialogFragment) target;
                // The listener is told false before the dialog is dismissed.
                notificationDialog.listener.
                        onResult(false);
                notificationDialog.dismissInternal(false, false);
                break;

            case 17:
                NotificationListFragment notificationList = (NotificationListFragment) target;
                // BackStackRecord is a fragment transaction on the list's fragment manager, and it
                // swaps fragment_container to a new NotificationSettingsFragment.
                BackStackRecord transaction = new BackStackRecord(notificationList.mFragmentManager);
                transaction.replace(R.id.fragment_container, new NotificationSettingsFragment
                        ());
                // Adding to the back stack lets back return to the notification list.
                transaction.addToBackStack(null);
                transaction.commit();
                break;

            case 18:
                UploadProofFragment uploadProofFragment = (UploadProofFragment) target;
                // A CallbackHandler with id 5 receives the bitmap chosen in the sheet, and the
                // sheet is shown in the proof fragment's child fragment manager.
                CallbackHandler imageCallback = new CallbackHandler(5, uploadProofFragment);
                new ImageUploadSheet(imageCallback).show(uploadProofFragment.getChildFragmentManager(), null);
                break;

            case 19:
                RedemptionDetailsFragment redemptionFragment = (RedemptionDetailsFragment) target;
                // Arguments for the scan-QR destination: an empty LDLC goal, isLDLC false,
                // isRedemption true, and this redemption's id.
                RedemptionDetailsToScanQrArgs args = new RedemptionDetailsToScanQrArgs();
                args.arguments.put("ldlc_goal", "");
                args.arguments.put("isLDLC", Boolean.FALSE);
                args.arguments.put("isRedemption", Boolean.TRUE);
                args.arguments.put("redemptionID", redemptionFragment.redemption.id);
                // Navigates with the controller found for the clicked view.
                Navigation.findNavController(v).navigate(args);
                break;

            case 20:

                BasicInfoFragment basicInfoFragment;
                basicInfoFragment = (BasicInfoFragment) target;

                // Shows an AlertDialogFragment made with id 2 in the basic-info fragment's child
                // fragment manager.
                AlertDialogFragment.newInstance(2)
                        .show(basicInfoFragment.getChildFragmentManager(), null);
                break;

            // Consent. Both boxes must be ticked. If "isLogin" is set in "AmCare365" prefs, the
            // patient is re-enrolled, otherwise enrolled, with the sign-up request;
            // each has its own callback.
            case 21:
                ConsentAgreementFragment consentAgreementFragment;

                consentAgreementFragment = (ConsentAgreementFragment) target;
                // Leaving either box unticked shows the toast and sends nothing.
                if (!consentAgreementFragment.binding.programCheckbox.isChecked() || !consentAgreementFragment.binding.consentCheckBox.isChecked()) {
                    Toast.makeText(consentAgreementFragment.getContext(), "Please accept all the terms and conditions before continuing", Toast.LENGTH_SHORT).show();

                } else {

                    SharedPreferences prefs = consentAgreementFragment.getActivity().getSharedPreferences("AmCare365", Context.MODE_PRIVATE);
                    // The enrolment names the program, the provider and the doctor scanned.
                    SignUpActivity signUp = (SignUpActivity) consentAgreementFragment.getActivity();
                    // The program and provider are copied into the request before either call, so
                    // both enrolment paths send them.
                    signUp.signUpRequest.programName = signUp.programName;
                    signUp.signUpRequest.serviceProviderId = signUp.serviceProviderId;

                    if (prefs.getBoolean("isLogin", false)) {

                        // doctorId falls back to "" when the preference is missing; the same value
                        // is set in both branches.
                        signUp.signUpRequest.doctorId = prefs.getString("doctorId", "");
                        // The re-enrolment reply goes to ConsentAgreementCallback; the token is
                        // the activity's "token" extra.
                        consentAgreementFragment.service.reEnrolPatient("bearer " + consentAgreementFragment.getActivity().getIntent().getStringExtra("token"), ((SignUpActivity) consentAgreementFragment.getActivity()).signUpRequest
                        ).enqueue(new ConsentAgreementCallback(consentAgreementFragment));

                    } else {
                        signUp.signUpRequest.doctorId = prefs.getString("doctorId", "");
                        // The new-enrolment reply goes to ConsentAgreementFetchCallback instead.
                        consentAgreementFragment.service.enrolPatient("bearer " + consentAgreementFragment.getActivity().getIntent().getStringExtra("token"), ((SignUpActivity) consentAgreementFragment.getActivity()).signUpRequest
                        ).enqueue(new ConsentAgreementFetchCallback(consentAgreementFragment));

                    }
                }
                break;
            // Reached for any id outside 0 to 21. It selects the caregiver option, clears the patient one,
            // and records on SignUpActivity that a caregiver signs up.
            default:
                SignupAccount signupAccount;
                // Every id outside 0 to 21 ends up here, so a target that is not a SignupAccount
                // throws at this cast.
                signupAccount = (SignupAccount) target;

                signupAccount.binding.primaryUserOption
                        .setSelected(false);
                signupAccount.binding.secondaryUserOption
                        .setSelected(true);
                ((SignUpActivity) signupAccount.getActivity()).secondaryUser = true;
                break;
        }
    }
}
