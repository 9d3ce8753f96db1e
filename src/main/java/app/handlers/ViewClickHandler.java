/*
 * Handles clicks across many screens through one View.OnClickListener. Its integer kind chooses
 * the action, and its target is cast to the screen, dialog or view holder that action needs. Most
 * branches start another activity with extras read from the target's state or preferences, show or
 * dismiss a dialog, or call back into the target. The password-change branch checks three fields
 * before sending its request. The sign-out and account-deletion branches each build a Retrofit
 * client per click and enqueue a call whose callback receives the target. Kinds 0 to 20 each have
 * their own branch, and anything else falls to the default, so a kind paired with the wrong target
 * class throws ClassCastException on click.
 */
package app.handlers;

import app.faq.AppointmentBookFinishedFragment;
import app.faq.AppointmentCompleteFragment;
import app.faq.ReminderDialogFragment;
import app.forgetpassword.ResetSuccessFragment;
import app.norbetro.upload.UploadLdlcFragment;
import app.notification.NotificationAdapter;
import app.notification.NotificationDialogFragment;
import app.signup.ConsentDialogDismissListener;
import app.ui.program.MyProgramFragment;
import app.verification.ChangePasswordCallback;
import app.verification.ChangePasswordFragment;

import accountdelete.AccountDeleteCallback;
import accountdelete.AccountDeleteDialogFragment;

import auth.AuthHeaders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.pelbetor.amcare365.forgetPassword.RegisteredMobileFragment;
import com.pelbetor.amcare365.home.MainActivity;
import com.pelbetor.amcare365.home.ui.account.AccountDeleteDialog;
import com.pelbetor.amcare365.home.ui.contactus.ContactUsFragment;
import com.pelbetor.amcare365.home.ui.home.AppointmentBook;
import com.pelbetor.amcare365.home.ui.signout.SignOutDialog;
import com.pelbetor.amcare365.ldlc.LDLCResultDetailsActivity;
import com.pelbetor.amcare365.ldlc.LDLCResultsActivity;
import com.pelbetor.amcare365.ldlc.LdlcResultsAdapter;
import com.pelbetor.amcare365.ldlc.SortByFilterLDLCActivity;
import com.pelbetor.amcare365.myProfile.ChangeNumberActivity;
import com.pelbetor.amcare365.myProfile.MyProfileActivity;
import com.pelbetor.amcare365.purchaseHistory.PurchaseHistoryActivity;
import com.pelbetor.amcare365.purchaseHistory.SortByFilterPurchaseActivity;
import com.pelbetor.amcare365.signUp.ConsentAgreementFragment;
import com.pelbetor.amcare365.signUp.SignUpActivity;
import com.pelbetor.amcare365.signUp.SignUpCompleteFragment;
import com.pelbetor.amcare365.signUp.TermsWebViewClient;
import com.google.android.material.textfield.TextInputLayout;

import retrofit2.converter.gson.GsonConverterFactory;

import dialogs.DialogListener;

import okhttp3.OkHttpClient;

import models.AccountDeleteBody;
import data.BaseRequest;
import models.BaseRequestParams;
import models.DateFormatter;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import network.api.ApiService;

import models.AccountDeleteRequest;

import retrofit2.Retrofit;

import signout.SignOutCallback;

import ui.widgets.AlertDialogFragment;

/**
 * Kind and target are fixed at construction, so one handler always performs the same action on the
 * same object.
 */
public final class ViewClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ViewClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // The default branch sits in the middle but only catches kinds with no case of their own,
        // that is, values outside 0 to 20.
        switch (kind) {
            case 14:
                UploadLdlcFragment self1 = (UploadLdlcFragment) target;
                // Opens the image sheet as a child of the upload fragment, with a DialogListener
                // built around that fragment.
                new ImageUploadSheet(new DialogListener(self1))
                        .show(self1.getChildFragmentManager(), null);
                break;
            case 0:
                ImageUploadSheet self2 = (ImageUploadSheet) target;
                // Asks the system gallery picker for an image; request code 1 tags this pick when
                // the result comes back to the sheet.
                Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                self2.startActivityForResult(i, 1);
                break;
            case 15:
                ChangePasswordFragment self3 = (ChangePasswordFragment) target;
                boolean validate = true;
                // Errors from a previous tap are cleared first, so only problems found now are
                // shown.
                self3.binding.currentPasswordLayout.setErrorEnabled(false);
                self3.binding.currentPasswordLayout.setError("");
                self3.binding.newPasswordLayout.setErrorEnabled(false);
                self3.binding.newPasswordLayout.setError("");
                self3.binding.confirmPasswordLayout.setErrorEnabled(false);
                self3.binding.confirmPasswordLayout.setError("");
                // In the first stage, any empty field causes every empty field to be flagged at
                // once. Each flagged field requests focus in turn, so focus ends on the last empty
                // one; for example, empty current and confirm fields leave focus on confirm.
                if (TextUtils.isEmpty(self3.binding.currentPasswordEdit.getText())
                        || TextUtils.isEmpty(self3.binding.newPasswordEdit.getText())
                        || TextUtils.isEmpty(self3.binding.confirmPasswordEdit.getText())) {
                    if (TextUtils.isEmpty(self3.binding.currentPasswordEdit.getText())) {
                        self3.binding.currentPasswordEdit.requestFocus();
                        self3.binding.currentPasswordLayout.setErrorEnabled(true);
                        self3.binding.currentPasswordLayout.setError("Field cannot be empty");
                    }
                    if (TextUtils.isEmpty(self3.binding.newPasswordEdit.getText())) {
                        self3.binding.newPasswordEdit.requestFocus();
                        self3.binding.newPasswordLayout.setErrorEnabled(true);
                        self3.binding.newPasswordLayout.setError("Field cannot be empty");
                    }
                    if (TextUtils.isEmpty(self3.binding.confirmPasswordEdit.getText())) {
                        self3.binding.confirmPasswordEdit.requestFocus();
                        self3.binding.confirmPasswordLayout.setErrorEnabled(true);
                        self3.binding.confirmPasswordLayout.setError("Field cannot be empty");
                    }
                    validate = false;
                } else {
                    // The second stage runs only when all three fields are filled, and a mismatch
                    // stops here, so at most one of the mismatch and format errors appears.
                    if (!self3.binding.newPasswordEdit.getText().toString().equals(self3.binding.confirmPasswordEdit.getText().toString())) {
                        self3.binding.confirmPasswordEdit.requestFocus();
                        self3.binding.confirmPasswordLayout.setErrorEnabled(true);
                        self3.binding.confirmPasswordLayout.setError("Passwords do not match");
                        validate = false;
                    } else {
                        // at least 8 characters with a digit, a lower and an upper case letter and a symbol
                        Pattern pattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#$%^&*()_+=<>,.:;'?/~`\\[\\]{}\\\\|\"-]).{8,}$");
                        // The whole new password must match; for example, "Passw0rd!" passes,
                        // "Passw0rd" fails for lack of a symbol, and "Pa0!" fails for being under
                        // eight characters.
                        Matcher matcher = pattern.matcher(self3.binding.newPasswordEdit.getText().toString());
                        if (!matcher.matches()) {
                            self3.binding.newPasswordEdit.requestFocus();
                            self3.binding.newPasswordLayout.setErrorEnabled(true);
                            self3.binding.newPasswordLayout.setError("Password does not match the format");
                            validate = false;
                        }
                    }
                }
                // The request goes out only when no check has set validate to false.
                if (validate) {
                    String acCode = self3.prefs.getString("credentialID", "");
                    String currentPassword = self3.binding.currentPasswordEdit.getText().toString();
                    String newPassword = self3.binding.newPasswordEdit.getText().toString();
                    // The body carries the stored credential ID with the current and new
                    // passwords, and is kept on the fragment.
                    self3.api = new AccountDeleteBody(acCode, currentPassword, newPassword);
                    // The header is built from the stored "accessToken" with a lowercase "bearer "
                    // prefix, and ChangePasswordCallback handles the reply.
                    self3.api2.updatePassword(AuthHeaders.buildHeader(self3.prefs, "accessToken", "", new StringBuilder("bearer ")), self3.api).enqueue(new ChangePasswordCallback(self3));
                }
                break;
            case 17:
                NotificationDialogFragment self5 = (NotificationDialogFragment) target;
                // Reports a confirmed result before dismissing; when the listener is a
                // CallbackHandler, this reaches NotificationSettingsFragment.onResult.
                self5.listener.onResult(true);
                self5.dismissInternal(false, false);
                break;
            case 16:
                MyProfileActivity self6 = (MyProfileActivity) target;
                // i was declared in case 0; all cases share one scope, so here it is reassigned
                // rather than redeclared.
                i = new Intent(self6.getApplicationContext(), ChangeNumberActivity.class);
                // Request code 100 lets the profile screen recognise the number-change result.
                self6.startActivityForResult(i, 100);
                break;
            default:
                SignUpCompleteFragment self7 = (SignUpCompleteFragment) target;
                // Closes the activity that hosts the sign-up completion screen.
                self7.getActivity().finish();
                break;
            case 1:
                RegisteredMobileFragment self8 = (RegisteredMobileFragment) target;
                AlertDialogFragment df = AlertDialogFragment.newInstance(1);
                df.show(self8.getChildFragmentManager(), null);
                break;
            case 4:
                MyProgramFragment self9 = (MyProgramFragment) target;
                FragmentActivity act = self9.getActivity();
                Intent intent = new Intent(act, SignUpActivity.class);
                // The stored access token, or an empty string, is handed to the sign-up screen as
                // "token".
                intent.putExtra("token", self9.prefs.getString("accessToken", ""));
                self9.startActivity(intent);
                break;
            case 3:
                MainActivity self10 = (MainActivity) target;
                Context ctx = self10.getApplicationContext();
                Intent intent2 = new Intent(ctx, MyProfileActivity.class);
                // pendingItems is passed under the key "kinRelationshipList", and request code 200
                // marks the profile result.
                intent2.putStringArrayListExtra("kinRelationshipList", self10.pendingItems);
                self10.startActivityForResult(intent2, 200);
                break;
            case 13:
                LDLCResultsActivity self12 = (LDLCResultsActivity) target;
                Context appCtx = self12.getApplicationContext();
                Intent fi = new Intent(appCtx, SortByFilterLDLCActivity.class);
                // The current filter goes to the filter screen: the submission date as it is and
                // the range dates formatted by DateFormatter, under request code 100.
                fi.putExtra("submissionDate", self12.filter.submissionDate);
                fi.putExtra("dateFrom", DateFormatter.format(self12.filter.dateFrom));
                fi.putExtra("dateTo", DateFormatter.format(self12.filter.dateTo));
                self12.startActivityForResult(fi, 100);
                break;
            case 19:
                PurchaseHistoryActivity self13 = (PurchaseHistoryActivity) target;
                appCtx = self13.getApplicationContext();
                Intent fi2 = new Intent(appCtx, SortByFilterPurchaseActivity.class);
                // Works like the LDLC filter, plus the list of selected statuses.
                fi2.putExtra("latestPurchaseDate", self13.filter.latestPurchaseDate);
                fi2.putExtra("dateFrom", DateFormatter.format(self13.filter.dateFrom));
                fi2.putExtra("dateTo", DateFormatter.format(self13.filter.dateTo));
                fi2.putStringArrayListExtra("status", self13.filter.statuses);
                self13.startActivityForResult(fi2, 100);
                break;
            case 12:
                LdlcResultsAdapter.LdlcViewHolder self14 = (LdlcResultsAdapter.LdlcViewHolder) target;
                LdlcResultsAdapter.LdlcClickListener ldlcListener = self14.clickListener;
                self14.adapter.results.get(self14.getAdapterPosition());
                // The holder's click listener is cast to LDLCResultsActivity and used as the
                // context that starts the details screen.
                Context context = (LDLCResultsActivity) ldlcListener;
                Intent detailIntent = new Intent(context, LDLCResultDetailsActivity.class);
                // The adapter position picks the clicked result, whose id is passed as "ldlcID".
                detailIntent.putExtra("ldlcID", self14.adapter.results.get(self14.getAdapterPosition()).id);
                context.startActivity(detailIntent);
                break;
            case 7:
                ContactUsFragment self18 = (ContactUsFragment) target;
                try {
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    // The mailto address is the trimmed text of the email field, and the subject
                    // is empty.
                    emailIntent.setData(Uri.parse("mailto:" + self18.binding.emailText.getText().toString().trim()));
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                    // startActivity throws ActivityNotFoundException when no app handles mailto;
                    // the catch logs it and the click does nothing else.
                    self18.startActivity(emailIntent);
                    emailIntent.resolveActivity(self18.getActivity().getPackageManager());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 11:
                SignOutDialog self19 = (SignOutDialog) target;
                // Missing keys give null here; apiKey, credentialID and fcmToken make up the
                // logout body.
                String apiKey = self19.preferences.getString("apiKey", null);
                String enrolmentId = self19.preferences.getString("credentialID", null);
                String fcmToken = self19.preferences.getString("fcmToken", null);
                BaseRequest requestLogout = new BaseRequest(apiKey, enrolmentId, fcmToken);
                // A new client with a 60 second connect timeout is built on every click, as in the
                // other network branches.
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                clientBuilder.connectTimeout(60, unit);
                OkHttpClient client = clientBuilder.build();
                Retrofit.Builder restBuilder = new Retrofit.Builder();
                restBuilder.baseUrl("https://pcbapi.example/pcbnotification/api/");
                restBuilder.client(client);
                restBuilder.addConverterFactory(GsonConverterFactory.create());
                ApiService apiService = restBuilder.build().create(ApiService.class);
                // This call authenticates with "accessToken2" and a capitalised "Bearer " prefix,
                // and SignOutCallback receives the dialog for the reply.
                apiService.logoutDeviceCredential(AuthHeaders.buildHeader(self19.preferences, "accessToken2", null, new StringBuilder("Bearer ")), requestLogout).enqueue(new SignOutCallback(self19));
                break;
            case 6:
                AccountDeleteDialogFragment self20 = (AccountDeleteDialogFragment) target;
                // Closes the dialog without sending any request.
                self20.dismissInternal(false, false);
                break;
            case 5:
                AccountDeleteDialog self21 = (AccountDeleteDialog) target;
                ((ProgressBar) self21.binding.appProvider).setVisibility(View.VISIBLE);
                // fcmToken, credentialID and apiKey default to null, while enrolmentID and
                // programName default to an empty string.
                String notificationToken = self21.prefs.getString("fcmToken", null);
                String credentialId = self21.prefs.getString("credentialID", null);
                String enrolmentId2 = self21.prefs.getString("enrolmentID", "");
                String programName = self21.prefs.getString("programName", "");
                String clApiKey = self21.prefs.getString("apiKey", null);
                AccountDeleteRequest account = new AccountDeleteRequest(notificationToken, credentialId, enrolmentId2,
                        programName, clApiKey);
                OkHttpClient.Builder clientBuilder2 = new OkHttpClient.Builder();
                TimeUnit unit2 = TimeUnit.SECONDS;
                clientBuilder2.connectTimeout(60, unit2);
                OkHttpClient client2 = clientBuilder2.build();
                Retrofit.Builder restBuilder2 = new Retrofit.Builder();
                restBuilder2.baseUrl("https://pcbapi.example/pcbnotification/api/");
                restBuilder2.client(client2);
                restBuilder2.addConverterFactory(GsonConverterFactory.create());
                ApiService apiService2 = restBuilder2.build().create(ApiService.class);
                // Uses the same "accessToken2" header as sign-out, and AccountDeleteCallback gets
                // the dialog to handle the response.
                apiService2.requestAccountDeletion(AuthHeaders.buildHeader(self21.prefs, "accessToken2", null, new StringBuilder("Bearer ")), account).enqueue(new AccountDeleteCallback(self21));
                break;
            case 9:
                ReminderDialogFragment self22 = (ReminderDialogFragment) target;
                // act and intent are reused from case 4; the reminder's "appId" argument marks the
                // appointment to reschedule, with cancel set to false.
                act = self22.getActivity();
                intent = new Intent(act, AppointmentBook.class);
                intent.putExtra("reschedule_app_id", self22.mArguments.getString("appId"));
                intent.putExtra("reschedule_cancel", false);
                self22.getActivity().startActivity(intent);
                // The booking screen is started before the reminder dialog is dismissed.
                self22.dismissInternal(false, false);
                break;
            case 10:
                AppointmentBookFinishedFragment self23 = (AppointmentBookFinishedFragment) target;
                // Dismisses the dialog first, then closes its hosting activity.
                self23.dismissInternal(false, false);
                self23.getActivity().finish();
                break;
            case 8:
                AppointmentCompleteFragment self24 = (AppointmentCompleteFragment) target;
                String appId = self24.mArguments.getString("appId");
                // Marks the appointment named by the "appId" argument as "Completed" through the
                // fragment.
                self24.updateStatus(appId, "Completed");
                break;
            case 18:
                NotificationAdapter.NotificationViewHolder self27 = (NotificationAdapter.NotificationViewHolder) target;
                // The item at the holder's adapter position and its id go to the adapter's
                // listener; if that listener is a CallbackHandler, the click reaches
                // NotificationListFragment.
                self27.adapter.clickListener.onNotificationClick(self27.adapter.notifications.get(self27.getAdapterPosition()), self27.adapter.notifications.get(self27.getAdapterPosition()).id);
                break;
            case 2:
                ResetSuccessFragment self4 = (ResetSuccessFragment) target;
                // A detached fragment has no activity, so the click is ignored in that case.
                if (self4.getActivity() != null) {
                    // the stored session is cleared before the screen closes
                    if (self4.hideToolbar) {
                        // When hideToolbar is set, a new editor on the private preferences file
                        // blanks every token, ID and program value and sets isLogin to false.
                        self4.editor = self4.getActivity().getSharedPreferences("AmCare365", Context.MODE_PRIVATE).edit();
                        self4.editor.putString("accessToken", "");
                        self4.editor.putString("credentialID", "");
                        self4.editor.putString("enrolmentID", "");
                        self4.editor.putString("contactName", "");
                        self4.editor.putString("programName", "");
                        self4.editor.putBoolean("isLogin", false);
                        self4.editor.putString("programImage", "");
                        self4.editor.putString("apiKey", "");
                        self4.editor.putString("fcmToken", "");
                        self4.editor.putString("accessToken2", "");
                        self4.editor.apply();
                        // RESULT_OK is set only after the session has been wiped; otherwise the
                        // activity just finishes with no result set here.
                        self4.getActivity().setResult(Activity.RESULT_OK);
                    }
                    self4.getActivity().finish();
                }
                break;
            case 20:
                ConsentAgreementFragment self25 = (ConsentAgreementFragment) target;
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(self25.getContext());
                    // The title, custom view and Close button are set by writing the builder's
                    // AlertParams fields directly.
                    builder.P.mTitle = "Terms and Conditions";
                    WebView webView = new WebView(self25.getContext());
                    // The WebView fits the page to the screen width and allows pinch zoom before
                    // loading termsUrl; TermsWebViewClient is attached after loadUrl.
                    webView.getSettings().setLoadWithOverviewMode(true);
                    webView.getSettings().setUseWideViewPort(true);
                    webView.getSettings().setBuiltInZoomControls(true);
                    webView.loadUrl(self25.termsUrl);
                    webView.setWebViewClient(new TermsWebViewClient());
                    AlertController.AlertParams params = builder.P;
                    params.mView = webView;
                    ConsentDialogDismissListener closeListener = new ConsentDialogDismissListener();
                    params.mPositiveButtonText = "Close";
                    // ConsentDialogDismissListener handles the Close button.
                    params.mPositiveButtonListener = closeListener;
                    builder.create().show();
                } catch (Exception e) {
                    // fall back to opening the terms in a browser
                    e.printStackTrace();
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                    viewIntent.setData(Uri.parse(self25.termsUrl));
                    // Opens termsUrl in whichever app handles ACTION_VIEW for it.
                    self25.startActivity(viewIntent);
                }
                break;
        }
    }
}
