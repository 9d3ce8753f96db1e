/*
 * Click handler for MainActivity, with the target fixed by the menuItem given at construction. A
 * value of 0 opens NotificationActivity. Any other value opens MyProfileActivity with the
 * activity's pendingItems as kinRelationshipList and asks for a result with request code 200.
 */
package app.ui.program;

import android.content.Intent;
import android.view.View;

import com.pelbetor.amcare365.home.MainActivity;
import com.pelbetor.amcare365.myProfile.MyProfileActivity;
import com.pelbetor.amcare365.notification.NotificationActivity;

/**
 * Description: Opens the notification screen or the profile screen of the main activity
 */

public final class MainMenuClickListener implements View.OnClickListener {
    public final int menuItem;
    public final MainActivity activity;

    @Override
    public void onClick(View v) {
        switch (menuItem){
            case 0:{
                activity.startActivity(new Intent(activity.getApplicationContext(), NotificationActivity.class));
                break;
            }
            default:{
                // Use the activity to start new activities
                Intent intent = new Intent(activity.getApplicationContext(), MyProfileActivity.class);
                // The list is read at click time, so it holds only the entries
                // KinRelationshipCallback has added by then.
                intent.putStringArrayListExtra("kinRelationshipList", activity.pendingItems);
                activity.startActivityForResult(intent, 200);
                break;
            }
        }
    }

    public MainMenuClickListener(MainActivity activity, int menuItem) {
        this.menuItem = menuItem;
        this.activity = activity;
    }
}
