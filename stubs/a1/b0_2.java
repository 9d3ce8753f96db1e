// Stand-in for androidx Navigation under its shrunk name a1.b0_2 (see app.util.b0_2).
package a1;

import android.view.View;

public class b0_2 extends app.util.b0_2 {
    public static i_2 b(View view) {
        return (i_2) findNavController(view);
    }
}
