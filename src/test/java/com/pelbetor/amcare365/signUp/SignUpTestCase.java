package com.pelbetor.amcare365.signUp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.pelbetor.amcare365.AppTestCase;
import com.pelbetor.amcare365.LoginActivity;
import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.home.MainActivity;
import com.pelbetor.amcare365.home.ui.home.HomeFragmentTest;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import detector.ScanDetector;

/** Drives SignUpActivity: holds codes up to its camera, clicks, types, reads the screen. */
abstract class SignUpTestCase extends AppTestCase {
    SignUpActivity activity;

    /** Opens sign-up as the sign-in screen does, with the session's token (none when signed out). */
    void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class)
                .putExtra("token", prefs().getString("accessToken", ""));
        activity = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
    }

    void scan(String code) {
        await(() -> ScanDetector.holdUp(code));
    }

    <T extends View> T view(int id) {
        await(() -> activity.findViewById(id) != null);
        return activity.findViewById(id);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    void click(int id) {
        view(id).performClick();
    }

    void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    static Dialog dialog() {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The error popup's message. */
    static String popup() {
        return ((TextView) dialog().findViewById(R.id.text)).getText().toString();
    }

    /** Types the number, has a code sent, types the code texted and verifies it. */
    void verifyMobile(String number) {
        type(R.id.mobileNum, number);
        click(R.id.confirm_button);
        type(R.id.otpCode, sentCode("60" + number));
        // the kin relationships asked for on opening go on to basic info with the verified number
        await(() -> backend.log().contains("GET relationships"));
        long settled = System.currentTimeMillis() + 300;
        await(() -> System.currentTimeMillis() > settled);
        click(R.id.verifyOTP);
    }

    /** The latest code texted to the number, read from the backend's log. */
    String sentCode(String number) {
        String prefix = "SMS to " + number + ": Your verification code is ";
        await(() -> backend.log().stream().anyMatch(line -> line.startsWith(prefix)));
        List<String> log = backend.log();
        for (int i = log.size() - 1; ; i--) {
            if (log.get(i).startsWith(prefix)) {
                return log.get(i).substring(prefix.length());
            }
        }
    }

    /** Picks a day and month (both from 0) in the birthday dialog the field opens. */
    void pickBirthday(int field, int month, int day) {
        click(field);
        Dialog picker = dialog();
        ((NumberPicker) picker.findViewById(R.id.frag_cdialog_dmpicker_day)).setValue(day);
        ((NumberPicker) picker.findViewById(R.id.frag_cdialog_dmpicker_month)).setValue(month);
        picker.findViewById(R.id.frag_cdialog_dmpicker_ok).performClick();
    }

    /** Signs in on the sign-in screen, acknowledges, and waits until home shows the provider's name. */
    void signInHome(String userId, String password, String provider) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.userID)).setText(userId);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.button).performClick();
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        MainActivity main = home().get();
        await(() -> HomeFragmentTest.texts(main.getWindow().getDecorView()).contains(provider));
    }

    /** Reads the program's terms, ticks both boxes and enrols. */
    void agree(String program) {
        await(() -> text(R.id.consentAgreement).startsWith(program.replace("SG ", "") + " programme terms"));
        click(R.id.app_checkbox);
        click(R.id.program_checkbox);
        click(R.id.button);
    }

    /** Agrees and sees the program named on the last screen. */
    void consent(String program) {
        agree(program);
        assertEquals(program, text(R.id.fragment_sign_up_complete_program));
    }
}
