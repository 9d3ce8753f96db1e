// Stand-in for androidx NavDeepLinkRequest (shrunk name p_2): the intent a deep link is matched
// against.
package app.util;

import android.content.Intent;

public final class p_2 {
    public final Intent intent;

    public p_2(Intent intent) {
        this.intent = intent;
    }
}
