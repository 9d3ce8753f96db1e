// Stand-in for an androidx view listener interface (shrunk): e is called with a view.
package j0;

import android.view.View;

public interface j0_2 {
    void e(View view);
}
