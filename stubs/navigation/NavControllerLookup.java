// Stand-in for androidx Navigation under the name navigation.NavControllerLookup (find =
// findNavController; see app.util.b0_2).
package navigation;

import android.view.View;

import androidx.navigation.NavController;

public class NavControllerLookup extends a1.b0_2 {
    public static NavController find(View view) {
        return findNavController(view);
    }
}
