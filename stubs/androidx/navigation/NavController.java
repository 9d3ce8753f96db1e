// Stand-in for androidx NavController. It reads the navigation graph XML (<navigation
// app:startDestination>, <fragment>/<dialog>/<activity> with android:id/name/label, <action
// android:id app:destination app:popUpTo app:popUpToInclusive>, <argument android:name
// app:argType android:defaultValue>) and keeps a back stack of destinations (backQueue): a
// fragment destination replaces the previous one in the nav host's container (on the host's
// child FragmentManager back stack), a dialog destination is shown as a DialogFragment, an
// activity destination is started. activity is the host's activity, deepLinkHandled whether a
// deep link from the launching intent was handled.
package androidx.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.util.AppUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

import org.xmlpull.v1.XmlPullParser;

/**
 * Keeps backQueue as the record of what is shown. setGraph and navigate add entries through push,
 * which builds the destination's class reflectively and commits its fragment on the host's child
 * fragment manager; pop undoes one entry. dispatchOnDestinationChanged tells listeners only when
 * the top entry differs from the last one it reported. setGraph must run first, since navigate
 * with no graph finds no destination and throws. Unlike androidx, it keeps no saved state, plays
 * no animations, and reads the graph XML itself.
 */
public class NavController {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private static final String APP = "http://schemas.android.com/apk/res-auto";

    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments);
    }

    /** A destination on the back stack with its arguments and the fragment showing it. */
    public static final class Entry {
        public final NavDestination destination;
        public final Bundle arguments;
        final Fragment fragment;
        final boolean onFragmentBackStack;

        Entry(NavDestination destination, Bundle arguments, Fragment fragment, boolean onFragmentBackStack) {
            this.destination = destination;
            this.arguments = arguments;
            this.fragment = fragment;
            this.onFragmentBackStack = onFragmentBackStack;
        }
    }

    public final Context context;
    public Activity activity;
    public boolean deepLinkHandled;
    public NavGraph _graph;
    public final ArrayDeque<Entry> backQueue = new ArrayDeque<>();
    private final Fragment host;
    private final ArrayList<OnDestinationChangedListener> listeners = new ArrayList<>();
    private Entry dispatched;

    public NavController(Fragment host) {
        this.host = host;
        context = host.requireContext();
        activity = host.getActivity();
        // A dialog destination dismissed by the user leaves the back stack with its fragment.
        host.getChildFragmentManager().onRemoved = fragment -> {
            for (Entry entry : backQueue) {
                if (entry.fragment == fragment) {
                    Entry top;
                    do {
                        top = backQueue.removeLast();
                    } while (top != entry);
                    dispatchOnDestinationChanged();
                    return;
                }
            }
        };
    }

    /** Reads the graph and shows its start destination, or the deep link the activity was started with. */
    public final void setGraph(int graphId) {
        _graph = inflate(graphId);
        Intent intent = activity != null ? activity.getIntent() : null;
        int[] deepLinkIds = intent != null ? intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") : null;
        if (deepLinkIds != null && !deepLinkHandled) {
            deepLinkHandled = true;
            ArrayList<Bundle> deepLinkArgs = intent.getParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs");
            for (int k = 0; k < deepLinkIds.length; k++) {
                NavDestination node = findDestination(_graph, deepLinkIds[k]);
                if (node != null && (!(node instanceof NavGraph) || k == deepLinkIds.length - 1)) {
                    push(node, deepLinkArgs != null && k < deepLinkArgs.size() ? deepLinkArgs.get(k) : null);
                }
            }
        }
        if (backQueue.isEmpty()) {
            push(_graph, null);
        }
        dispatchOnDestinationChanged();
    }

    public final NavDestination getCurrentDestination() {
        return backQueue.isEmpty() ? null : backQueue.peekLast().destination;
    }

    public final int getBackStackSize() {
        return backQueue.size();
    }

    public final NavGraph getGraph() {
        if (_graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        return _graph;
    }

    public static NavDestination findDestination(NavGraph graph, int destinationId) {
        if (graph == null) {
            return null;
        }
        return graph.id == destinationId ? graph : graph.find(destinationId);
    }

    public final void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.add(listener);
        if (!backQueue.isEmpty()) {
            listener.onDestinationChanged(this, backQueue.peekLast().destination, backQueue.peekLast().arguments);
        }
    }

    public final void removeOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.remove(listener);
    }

    /** Tells the listeners of a new top of the back stack; false when the stack is empty. */
    public final boolean dispatchOnDestinationChanged() {
        Entry top = backQueue.peekLast();
        if (top == null) {
            return false;
        }
        if (top != dispatched) {
            dispatched = top;
            for (OnDestinationChangedListener listener : new ArrayList<>(listeners)) {
                listener.onDestinationChanged(this, top.destination, top.arguments);
            }
        }
        return true;
    }

    /** Navigates by an action of the current destination (or its graphs), else by a destination id. */
    public final void navigate(int resId, Bundle args, NavOptions navOptions) {
        NavDestination current = backQueue.isEmpty() ? _graph : backQueue.peekLast().destination;
        NavDestination.Action action = current != null ? current.action(resId) : null;
        int destinationId = action != null ? action.destinationId : resId;
        Bundle merged = new Bundle();
        if (action != null) {
            merged.putAll(action.defaults);
        }
        if (args != null) {
            merged.putAll(args);
        }
        NavOptions options = navOptions != null ? navOptions : action != null ? action.options : null;
        if (destinationId == 0 && options != null && options.popUpToId != -1) {
            if (popBackStackInternal(options.popUpToId, options.popUpToInclusive, false)) {
                dispatchOnDestinationChanged();
            }
            return;
        }
        NavDestination destination = findDestination(_graph, destinationId);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation action/destination " + name(resId)
                    + " cannot be found from the current destination " + current);
        }
        if (options != null && options.popUpToId != -1) {
            popBackStackInternal(options.popUpToId, options.popUpToInclusive, false);
        }
        // With singleTop and the destination already on top, nothing is pushed, so the top entry
        // keeps its old arguments and no listener is told; androidx replaces that entry with one
        // holding the new arguments.
        if (options == null || !options.singleTop || getCurrentDestination() == null
                || getCurrentDestination().id != destinationId) {
            push(destination, merged);
        }
        dispatchOnDestinationChanged();
    }

    public final void navigate(NavDirections directions) {
        navigate(directions.getActionId(), directions.getArguments(), null);
    }

    /** Pops the current destination; false when the back stack is empty. */
    public final boolean popBackStack() {
        return !backQueue.isEmpty() && popBackStackInternal(backQueue.peekLast().destination.id, true, false)
                && dispatchOnDestinationChanged();
    }

    /**
     * Pops destinations down to the last one with this id, and it too when inclusive. A graph's
     * id pops all the destinations in that graph. False when nothing matches.
     */
    public final boolean popBackStackInternal(int destinationId, boolean inclusive, boolean saveState) {
        // saveState is ignored: popped entries keep no state to restore later, unlike androidx.
        Entry target = null;
        for (Iterator<Entry> it = backQueue.descendingIterator(); it.hasNext() && target == null; ) {
            Entry entry = it.next();
            if (entry.destination.id == destinationId) {
                target = entry;
            }
        }
        for (Iterator<Entry> it = backQueue.iterator(); it.hasNext() && target == null; ) {
            Entry entry = it.next();
            if (AppUtils.hasDestinationWithId(entry.destination, destinationId)) {
                target = entry;
                inclusive = true;
            }
        }
        if (target == null) {
            return false;
        }
        while (backQueue.peekLast() != target) {
            pop();
        }
        if (inclusive) {
            pop();
        }
        return true;
    }

    private void pop() {
        Entry top = backQueue.removeLast();
        if (top.fragment instanceof DialogFragment) {
            ((DialogFragment) top.fragment).dismissInternal(true, false);
        } else if (top.onFragmentBackStack) {
            host.getChildFragmentManager().popBackStackImmediate();
        } else if (top.fragment != null) {
            new BackStackRecord(host.getChildFragmentManager()).remove(top.fragment).commitNow();
        }
    }

    private void push(NavDestination destination, Bundle args) {
        if (destination instanceof NavGraph) {
            destination = NavGraph.Companion.findStartDestination((NavGraph) destination);
        }
        Bundle arguments = destination.addInDefaultArgs(args);
        Object target;
        try {
            String className = destination.name.startsWith(".") ? context.getPackageName() + destination.name : destination.name;
            Class<?> type = Class.forName(className, true, context.getClassLoader());
            if (destination.kind.equals("activity")) {
                context.startActivity(new Intent(context, type).putExtras(arguments));
                return;
            }
            target = type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create destination " + destination, e);
        }
        Fragment fragment = (Fragment) target;
        fragment.mArguments = arguments;
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).show(host.getChildFragmentManager(), null);
            backQueue.add(new Entry(destination, arguments, fragment, false));
            return;
        }
        Entry shown = null;
        for (Entry entry : backQueue) {
            if (!(entry.fragment instanceof DialogFragment)) {
                shown = entry;
            }
        }
        BackStackRecord transaction = new BackStackRecord(host.getChildFragmentManager());
        if (shown != null) {
            transaction.remove(shown.fragment).addToBackStack(null);
        }
        transaction.add(host.mContainer, fragment, null).commitNow();
        backQueue.add(new Entry(destination, arguments, fragment, shown != null));
    }

    private String name(int id) {
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return Integer.toString(id);
        }
    }

    private NavGraph inflate(int graphId) {
        Resources res = context.getResources();
        ArrayDeque<Object> open = new ArrayDeque<>();
        NavGraph root = null;
        try (XmlResourceParser parser = res.getXml(graphId)) {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.END_TAG) {
                    open.pop();
                }
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                Object parent = open.peek();
                Object node = tag;
                // Only these four elements become destinations; <include> and <deepLink> are kept
                // as plain tag nodes and skipped, while androidx reads both.
                if (tag.equals("navigation") || tag.equals("fragment") || tag.equals("dialog") || tag.equals("activity")) {
                    NavDestination destination = tag.equals("navigation") ? new NavGraph() : new NavDestination(tag);
                    destination.id = parser.getAttributeResourceValue(ANDROID, "id", 0);
                    destination.name = parser.getAttributeValue(ANDROID, "name");
                    int label = parser.getAttributeResourceValue(ANDROID, "label", 0);
                    destination.label = label != 0 ? res.getText(label) : parser.getAttributeValue(ANDROID, "label");
                    if (destination instanceof NavGraph) {
                        ((NavGraph) destination).startDestinationId = parser.getAttributeResourceValue(APP, "startDestination", 0);
                    }
                    if (parent instanceof NavGraph) {
                        ((NavGraph) parent).add(destination);
                    } else if (root == null) {
                        root = (NavGraph) destination;
                    }
                    node = destination;
                } else if (tag.equals("action") && parent instanceof NavDestination) {
                    int popUpTo = parser.getAttributeResourceValue(APP, "popUpTo", -1);
                    // Only popUpTo and popUpToInclusive are read from an <action>;
                    // app:launchSingleTop and the enter/exit/pop animation attributes that
                    // androidx reads are never set here.
                    NavOptions options = popUpTo == -1 ? null : new NavOptions(false, false, popUpTo,
                            parser.getAttributeBooleanValue(APP, "popUpToInclusive", false), false, -1, -1, -1, -1);
                    node = new NavDestination.Action(parser.getAttributeResourceValue(APP, "destination", 0), options);
                    ((NavDestination) parent).actions.put(parser.getAttributeResourceValue(ANDROID, "id", 0), (NavDestination.Action) node);
                } else if (tag.equals("argument")) {
                    Bundle defaults = parent instanceof NavDestination ? ((NavDestination) parent).defaults
                            : parent instanceof NavDestination.Action ? ((NavDestination.Action) parent).defaults : null;
                    String value = parser.getAttributeValue(ANDROID, "defaultValue");
                    if (defaults != null && value != null) {
                        putDefault(defaults, parser.getAttributeValue(ANDROID, "name"),
                                parser.getAttributeValue(APP, "argType"), value);
                    }
                }
                open.push(node);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read navigation graph " + name(graphId), e);
        }
        if (root == null) {
            throw new IllegalStateException("No <navigation> in " + name(graphId));
        }
        return root;
    }

    /** A default value as its argType gives it; "@null" (read as a reference to 0) is null. */
    private static void putDefault(Bundle defaults, String name, String type, String value) {
        if ("integer".equals(type)) {
            defaults.putInt(name, Integer.decode(value));
        } else if ("boolean".equals(type)) {
            defaults.putBoolean(name, Boolean.parseBoolean(value));
        } else if ("float".equals(type)) {
            defaults.putFloat(name, Float.parseFloat(value));
        } else if ("long".equals(type)) {
            defaults.putLong(name, Long.parseLong(value.endsWith("L") ? value.substring(0, value.length() - 1) : value));
        } else {
            // Any other argType, including "reference", is stored as a string, while androidx
            // stores a reference default as its int resource id.
            defaults.putString(name, value.startsWith("@") ? null : value);
        }
    }
}
