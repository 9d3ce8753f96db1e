/*
 * View binding for the mobile verification layout, built without data binding. inflate creates the
 * layout, looks up thirteen child views by id, and passes them with the root ScrollView to the
 * constructor, which only stores them. The lookups run in a fixed order and stop at the first one
 * that returns null. At that point the method throws rather than returning a partly filled
 * binding, so every field of an object built by inflate is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelbetor.amcare365.R;
import com.hbb20.CountryCodePicker;
import com.mukesh.OtpView;

import app.util.AppUtils;

public final class MobileVerificationBinding {

    public final Button resendButton;

    public final Button verifyButton;

    public final ScrollView scrollView;

    public final EditText emailEditText;

    public final EditText mobileNumEdit;

    public final Button confirmButton;

    public final CountryCodePicker countryCodePicker;

    public final LinearLayout emailLayout;

    public final LinearLayout resendLayout;

    public final TextView titleText;

    public final TextView codeText;

    public final TextView sendText;

    public final OtpView otpView;

    public final TextView stepLabel;

    /**
     * Parameter order differs from field order, and two names differ from their fields: button is
     * stored as confirmButton, and verifyOTP as verifyButton. A new view must therefore be added
     * in the same position here and in inflate.
     */
    public MobileVerificationBinding(final ScrollView view, final Button button, final CountryCodePicker countryCodePicker, final EditText editText, final LinearLayout fragmentMobileVerificationEmailLl, final LinearLayout fragmentMobileVerificationResendll, final TextView textView, final TextView codeTextView, final TextView fragmentMobileVerificationTvsend, final EditText mobileNumEditText, final OtpView otpView, final Button resendButton, final TextView stepLabel, final Button verifyOTP) {
        scrollView = view;
        confirmButton = button;
        this.countryCodePicker = countryCodePicker;
        emailEditText = editText;
        emailLayout = fragmentMobileVerificationEmailLl;
        resendLayout = fragmentMobileVerificationResendll;
        titleText = textView;
        codeText = codeTextView;
        sendText = fragmentMobileVerificationTvsend;
        mobileNumEdit = mobileNumEditText;
        this.otpView = otpView;
        this.resendButton = resendButton;
        this.stepLabel = stepLabel;
        this.verifyButton = verifyOTP;
    }

    public static MobileVerificationBinding inflate(LayoutInflater inflater) {
        Button confirmButton;
        CountryCodePicker countryCodePicker;
        EditText emailEditText;
        LinearLayout emailLayout;
        LinearLayout resendLayout;
        TextView titleText;
        TextView codeText;
        TextView sendText;
        EditText mobileNumEdit;
        OtpView otpView;
        Button resendButton;
        TextView stepLabel;
        Button verifyButton;
        // Passing a null parent with attachToRoot false returns the inflated root detached. Any
        // layout_ attributes on that root are not resolved against a parent.
        View rootView = inflater.inflate(R.layout.fragment_mobile_verification, null, false);
        // Holds the id of the view being looked up, so the first missing one is reported
        int viewId;
        // The && chain short-circuits, so each lookup runs only if the previous one found its
        // view. Java's definite assignment accepts every local in the constructor call, because
        // that call is reached only when all thirteen assignments ran.
        if ((confirmButton = (Button) AppUtils.findViewByIdRecursive(rootView, viewId = R.id.confirm_button)) != null
                && (countryCodePicker = (CountryCodePicker) AppUtils.findViewByIdRecursive(rootView, viewId = R.id.countryCode)) != null
                && (emailEditText = (EditText) AppUtils.findViewByIdRecursive(rootView, viewId = R.id.fragment_mobile_verification_email)) != null
                && (emailLayout = (LinearLayout) AppUtils.findViewByIdRecursive(rootView, viewId = R.id.fragment_mobile_verification_email_ll)) != null
                && (resendLayout = (LinearLayout) AppUtils.findViewByIdRecursive(rootView, viewId = R.id.fragment_mobile_verification_resendll)) != null
                && (titleText = (TextView) AppUtils.findViewByIdRecursive(rootView, viewId = R.id.fragment_mobile_verification_title)) != null
                && (codeText = (TextView) AppUtils.findViewByIdRecursive(rootView, viewId = R.id.fragment_mobile_verification_tvcode)) != null
                && (sendText = (TextView) AppUtils.findViewByIdRecursive(rootView, viewId = R.id.fragment_mobile_verification_tvsend)) != null
                && (mobileNumEdit = (EditText) AppUtils.findViewByIdRecursive(rootView, viewId = R.id.mobileNum)) != null
                && (otpView = (OtpView) AppUtils.findViewByIdRecursive(rootView, viewId = R.id.otpCode)) != null
                && (resendButton = (Button) AppUtils.findViewByIdRecursive(rootView, viewId = R.id.resendButton)) != null
                && (stepLabel = (TextView) AppUtils.findViewByIdRecursive(rootView, viewId = R.id.step_label)) != null
                && (verifyButton = (Button) AppUtils.findViewByIdRecursive(rootView, viewId = R.id.verifyOTP)) != null) {
            // The root is cast to ScrollView, so the layout's top element must be a ScrollView or
            // this throws ClassCastException.
            return new MobileVerificationBinding((ScrollView) rootView, confirmButton, countryCodePicker, emailEditText, emailLayout, resendLayout, titleText, codeText, sendText, mobileNumEdit, otpView, resendButton, stepLabel, verifyButton);
        }
        // Example: if the mobileNum lookup returns null, viewId still equals R.id.mobileNum, and
        // getResourceName yields its name in package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
