// Stand-in for appcompat AlertController: only its AlertParams, the values an AlertDialog.Builder
// collects (a = context, d = title, o = view, i/j = positive button text and listener).
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    public static class AlertParams {
        public final Context a;
        public CharSequence d;
        public View o;
        public CharSequence i;
        public DialogInterface.OnClickListener j;

        public AlertParams(Context context) {
            a = context;
        }
    }
}
