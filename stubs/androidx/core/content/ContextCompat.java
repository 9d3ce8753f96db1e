// Stand-in for androidx ContextCompat: checkSelfPermission and getColor on the framework Context.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public final class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
