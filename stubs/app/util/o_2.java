// Stand-in for androidx NavDeepLinkBuilder (shrunk name o_2): b = the intent that relaunches the
// activity, c = the graph the destinations must be in (checked by c()), d = the destinations
// (a_2: id and arguments). a() writes them into the intent as the deep link that NavController
// rebuilds its back stack from; g() starts it as a new task.
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public final class o_2 {
    public final Intent b;
    public t_2 c;
    public final ArrayList<a_2> d = new ArrayList<>();
    private final Context context;

    public o_2(i_2 navController) {
        context = navController.context;
        Activity activity = navController.b;
        b = activity != null ? new Intent(context, activity.getClass())
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        b.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        c = navController.i();
    }

    /** Every destination must be in the graph. */
    public final void c() {
        for (a_2 destination : d) {
            if (i_2.e(c, destination.a) == null) {
                throw new IllegalArgumentException("Navigation destination " + destination.a
                        + " cannot be found in the navigation graph " + c);
            }
        }
    }

    /** Puts the destinations' ids (each with its enclosing graphs' ids first) and arguments in the intent. */
    public final o_2 a() {
        ArrayList<Integer> ids = new ArrayList<>();
        ArrayList<Bundle> args = new ArrayList<>();
        for (a_2 destination : d) {
            ArrayList<Integer> path = new ArrayList<>();
            for (r_2 node = i_2.e(c, destination.a); node != null; node = node.d) {
                path.add(0, node.j);
            }
            for (Integer id : path) {
                ids.add(id);
                args.add(destination.b);
            }
        }
        int[] idArray = new int[ids.size()];
        for (int k = 0; k < idArray.length; k++) {
            idArray[k] = ids.get(k);
        }
        b.putExtra("android-support-nav:controller:deepLinkIds", idArray);
        b.putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", args);
        return this;
    }

    public final void g() {
        context.startActivity(b);
    }

    public static final class a_2 {
        public final int a;
        public final Bundle b;

        public a_2(int destinationId, Bundle arguments) {
            a = destinationId;
            b = arguments;
        }
    }
}
