// Stand-in for the error tracker: there is no crash-reporting service, so a report goes to the log.
package tracking;

import android.util.Log;

public final class ErrorTracker {
    public static void report(Object error) {
        Log.w("ErrorTracker", "reported: " + error);
    }
}
