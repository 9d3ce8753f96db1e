// Stand-in for androidx ContextCompat (shrunk z.a_2): a = checkSelfPermission, b = getColor.
package z;

import android.content.Context;
import android.os.Process;

public final class a_2 {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static int b(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
