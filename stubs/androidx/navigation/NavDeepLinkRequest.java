// Stand-in for androidx NavDeepLinkRequest: the intent a deep link is matched
// against.
package androidx.navigation;

import android.content.Intent;

public final class NavDeepLinkRequest {
    public final Intent intent;

    public NavDeepLinkRequest(Intent intent) {
        this.intent = intent;
    }
}
