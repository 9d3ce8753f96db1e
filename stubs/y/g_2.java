// Stand-in for androidx's AppOpsManagerCompat/ContextCompat helpers (shrunk): d = the app op for a
// permission, a = a system service, c = note a proxy op without throwing.
package y;

import android.app.AppOpsManager;
import android.content.Context;

public final class g_2 {
    public static String d(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static Object a(Context context, Class<?> service) {
        return context.getSystemService(service);
    }

    public static int c(Object appOpsManager, String op, String packageName) {
        return ((AppOpsManager) appOpsManager).noteProxyOpNoThrow(op, packageName);
    }
}
