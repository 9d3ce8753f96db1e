// Stand-in for androidx NavController under its shrunk name a1.i_2, the class every NavController
// is made as, so it answers to each of its names (see NavController).
package a1;

import androidx.fragment.app.Fragment;

public class i_2 extends app.util.i_2 {
    public i_2(Fragment host) {
        super(host);
    }
}
