/*
 * Static helpers that join a prefix with a string read from SharedPreferences. Each of the other
 * three methods calls buildHeader with the same arguments, so all four return the same result.
 */
package auth;

import android.content.SharedPreferences;

/** Builds an Authorization header: the given prefix followed by the stored token. */
public final class AuthHeaders {
    private AuthHeaders() {
    }

    public static String buildHeader(SharedPreferences prefs, String key, String def, StringBuilder prefix) {
        // Appends to the caller's builder in place: with prefix "bearer " and a stored "abc" it
        // returns "bearer abc", and def is used when the key is missing. Reusing one builder would
        // append a second token, so pass a fresh builder for each header.
        return prefix.append(prefs.getString(key, def)).toString();
    }

    public static String appendPreference(SharedPreferences prefs, String key, String def, StringBuilder prefix) {
        return buildHeader(prefs, key, def, prefix);
    }

    public static String bearerToken(SharedPreferences prefs, String key, String def, StringBuilder prefix) {
        return buildHeader(prefs, key, def, prefix);
    }

    public static String buildAuthHeader(SharedPreferences prefs, String key, String def, StringBuilder prefix) {
        return buildHeader(prefs, key, def, prefix);
    }
}
