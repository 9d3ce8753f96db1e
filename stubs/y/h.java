// Stand-in for androidx's API 29 app-ops helpers (shrunk): c = the AppOpsManager, a = check an op
// for a uid without throwing, b = the context's op package name.
package y;

import android.app.AppOpsManager;
import android.content.Context;

public final class h {
    public static AppOpsManager c(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static int a(AppOpsManager appOpsManager, String op, int uid, String packageName) {
        return appOpsManager.checkOpNoThrow(op, uid, packageName);
    }

    public static String b(Context context) {
        return context.getOpPackageName();
    }
}
