// Stand-in for Firebase's common registrar, as app.util.AppUtils reads a library-version value from
// a context: here the app's package name.
package com.google.firebase;

import android.content.Context;

public final class FirebaseCommonRegistrar {
    public static String a(Context context) {
        return context.getPackageName();
    }
}
