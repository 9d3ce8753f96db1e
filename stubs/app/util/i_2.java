// Stand-in for androidx NavController under its shrunk name app.util.i_2 (see NavController).
package app.util;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

public class i_2 extends NavController {
    public i_2(Fragment host) {
        super(host);
    }
}
