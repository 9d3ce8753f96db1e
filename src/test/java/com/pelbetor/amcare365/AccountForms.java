package com.pelbetor.amcare365;

import static android.os.Looper.getMainLooper;
import static com.pelbetor.amcare365.AppTestCase.prefs;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import backend.Backend;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Steps the account area's tests share: typing, reading a field, the popup's text, a texted code. */
public final class AccountForms {
    private AccountForms() {
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The message of the PopUpDialogFragment showing now, else null. */
    public static String popup() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.text);
        return text == null ? null : text.getText().toString();
    }

    /** Taps the field that opens the day-month picker, picks a birthday and presses OK. */
    public static void pickDayMonth(Activity activity, int field, int month, int day) {
        activity.findViewById(field).performClick();
        shadowOf(getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.frag_cdialog_dmpicker_day)).setValue(day - 1);
        ((NumberPicker) picker.findViewById(R.id.frag_cdialog_dmpicker_month)).setValue(month - 1);
        picker.findViewById(R.id.frag_cdialog_dmpicker_ok).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Signs in on the sign-in screen: true once the session is stored, false when the server's refusal shows. */
    public static boolean signsIn(String userId, String password) {
        prefs().edit().clear().apply();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.userID, userId);
        type(login, R.id.password, password);
        login.findViewById(R.id.button).performClick();
        AppTestCase.await(() -> prefs().getBoolean("isLogin", false) || popup() != null);
        if (popup() != null) {
            ShadowDialog.getLatestDialog().dismiss();
            return false;
        }
        return true;
    }

    /** The last code the backend texted to this number, else null. */
    public static String lastCode(Backend backend, String mobile) {
        List<String> log = backend.log();
        for (int i = log.size() - 1; i >= 0; i--) {
            if (log.get(i).startsWith("SMS to " + mobile + ": ")) {
                return log.get(i).replaceAll(".*\\D", "");
            }
        }
        return null;
    }
}
