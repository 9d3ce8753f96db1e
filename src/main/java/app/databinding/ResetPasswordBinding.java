package app.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the two password forms: fragment_reset_password (forgotten password: user ID, new and
 * confirm) and fragment_change_password (current, new and confirm, each in a TextInputLayout).
 * The new and confirm fields are held under both names their readers use; views a form lacks are
 * null.
 */
public final class ResetPasswordBinding {
    public final Button button;
    public final EditText newPassword;
    public final EditText newPasswordEdit;
    public final EditText confirmPassword;
    public final EditText confirmPasswordEdit;
    @Nullable
    public final EditText otp;
    @Nullable
    public final EditText currentPasswordEdit;
    @Nullable
    public final TextInputLayout currentPasswordLayout;
    @Nullable
    public final TextInputLayout newPasswordLayout;
    @Nullable
    public final TextInputLayout confirmPasswordLayout;

    /** fragment_reset_password; userID is read as otp. */
    public ResetPasswordBinding(ConstraintLayout rootView, Button button, EditText confirm, EditText password,
            ImageView pwdBackground, TextView resetText, EditText userID, LinearLayout userIdLl) {
        this.button = button;
        this.newPassword = password;
        this.newPasswordEdit = password;
        this.confirmPassword = confirm;
        this.confirmPasswordEdit = confirm;
        this.otp = userID;
        this.currentPasswordEdit = null;
        this.currentPasswordLayout = null;
        this.newPasswordLayout = null;
        this.confirmPasswordLayout = null;
    }

    /** fragment_change_password. */
    public ResetPasswordBinding(ConstraintLayout rootView, Button button, EditText confirm,
            TextInputLayout confirmLayout, EditText current, TextInputLayout currentLayout, EditText newPass,
            TextInputLayout newLayout) {
        this.button = button;
        this.newPassword = newPass;
        this.newPasswordEdit = newPass;
        this.confirmPassword = confirm;
        this.confirmPasswordEdit = confirm;
        this.otp = null;
        this.currentPasswordEdit = current;
        this.currentPasswordLayout = currentLayout;
        this.newPasswordLayout = newLayout;
        this.confirmPasswordLayout = confirmLayout;
    }
}
