/*
 * Click handler for MyProfileActivity, chosen by action. Action 0 opens a date picker that starts
 * at the activity's year, month and day and reports to a DatePickerListener built with code 2. Any
 * other value starts ChangeNumberActivity for a result with request code 100.
 */
package app.verification;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;

import ui.widgets.DatePickerListener;

import com.pelbetor.amcare365.myProfile.ChangeNumberActivity;
import com.pelbetor.amcare365.myProfile.MyProfileActivity;

public final class ProfileClickListener implements View.OnClickListener {
    public final MyProfileActivity profileActivity;
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                MyProfileActivity profileActivity = this.profileActivity;
                final int DEFAULT_MODE = MyProfileActivity.DEFAULT_MODE;
                profileActivity.getClass();
                // DatePickerDialog takes a zero-based month, so the activity's month field must
                // use 0 to 11.
                new DatePickerDialog(profileActivity, new DatePickerListener(2, profileActivity), profileActivity.year, profileActivity.month, profileActivity.day).show();
                return;
            }
            default: {
                MyProfileActivity profileActivity = this.profileActivity;
                final int DEFAULT_MODE = MyProfileActivity.DEFAULT_MODE;
                profileActivity.getClass();
                Intent intent = new Intent(profileActivity.getApplicationContext(), ChangeNumberActivity.class);
                // The outcome comes back through the activity's onActivityResult with request code
                // 100.
                profileActivity.startActivityForResult(intent, 100);
                return;
            }
        }
    }

    public ProfileClickListener(MyProfileActivity profileActivity, int action) {
        this.action = action;
        this.profileActivity = profileActivity;
    }
}
