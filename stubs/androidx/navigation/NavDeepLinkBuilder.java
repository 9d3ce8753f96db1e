// Stand-in for androidx NavDeepLinkBuilder: intent relaunches the activity, graph is the graph the
// destinations must be in (checked by verifyAllDestinations). fillInIntent writes the destinations
// into the intent as the deep link that NavController rebuilds its back stack from;
// startActivities starts it as a new task.
package androidx.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public final class NavDeepLinkBuilder {
    public final Intent intent;
    public NavGraph graph;
    public final ArrayList<DeepLinkDestination> destinations = new ArrayList<>();
    private final Context context;

    public NavDeepLinkBuilder(NavController navController) {
        context = navController.context;
        Activity activity = navController.activity;
        intent = activity != null ? new Intent(context, activity.getClass())
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        graph = navController.getGraph();
    }

    /** Every destination must be in the graph. */
    public final void verifyAllDestinations() {
        for (DeepLinkDestination destination : destinations) {
            if (NavController.findDestination(graph, destination.destinationId) == null) {
                throw new IllegalArgumentException("Navigation destination " + destination.destinationId
                        + " cannot be found in the navigation graph " + graph);
            }
        }
    }

    /** Puts the destinations' ids (each with its enclosing graphs' ids first) and arguments in the intent. */
    public final NavDeepLinkBuilder fillInIntent() {
        ArrayList<Integer> ids = new ArrayList<>();
        ArrayList<Bundle> args = new ArrayList<>();
        for (DeepLinkDestination destination : destinations) {
            ArrayList<Integer> path = new ArrayList<>();
            for (NavDestination node = NavController.findDestination(graph, destination.destinationId); node != null;
                    node = node.parent) {
                path.add(0, node.id);
            }
            for (Integer id : path) {
                ids.add(id);
                args.add(destination.arguments);
            }
        }
        int[] idArray = new int[ids.size()];
        for (int k = 0; k < idArray.length; k++) {
            idArray[k] = ids.get(k);
        }
        intent.putExtra("android-support-nav:controller:deepLinkIds", idArray);
        intent.putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", args);
        return this;
    }

    public final void startActivities() {
        context.startActivity(intent);
    }

    public static final class DeepLinkDestination {
        public final int destinationId;
        public final Bundle arguments;

        public DeepLinkDestination(int destinationId, Bundle arguments) {
            this.destinationId = destinationId;
            this.arguments = arguments;
        }
    }
}
