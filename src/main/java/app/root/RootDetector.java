/*
 * Checks a device for signs of root access: installed packages from a caller-supplied list, and a
 * named binary under each path from SuPaths; each hit is logged, and both checks report whether
 * anything was found.
 */
package app.root;

import app.util.AppUtils;

import android.content.Context;
import android.content.pm.PackageManager;

import core.SuPaths;

import java.io.File;
import java.util.ArrayList;

public final class RootDetector {
    public final Context context;

    public RootDetector(Context context) {
        this.context = context;
    }

    public final boolean hasRootManagementApp(ArrayList list) {
        PackageManager packageManager = context.getPackageManager();
        boolean detected = false;
        // The list is cast unchecked, so a non-String element throws ClassCastException here; the
        // loop never stops early, so every installed match is logged.
        for (String packageName : (ArrayList<String>) list) {
            try {
                packageManager.getPackageInfo(packageName, 0);
                AppUtils.logError(packageName + " ROOT management app detected!");
                detected = true;
            } catch (PackageManager.NameNotFoundException e) {
                // Package is not installed.
            }
        }
        return detected;
    }

    public static boolean hasBinary(String fileName) {
        String[] paths = SuPaths.getBinaryPaths();
        boolean detected = false;
        for (String path : paths) {
            String fullPath = path + fileName;
            if (new File(path, fileName).exists()) {
                AppUtils.logInfo(fullPath + " binary detected!");
                detected = true;
            }
        }
        return detected;
    }
}
