// Stand-in for androidx NavController (shrunk aliases app.util.i_2 and a1.i_2). It reads the
// navigation graph XML (<navigation app:startDestination>, <fragment>/<dialog>/<activity> with
// android:id/name/label, <action android:id app:destination app:popUpTo app:popUpToInclusive>,
// <argument android:name app:argType android:defaultValue>) and keeps a back stack of
// destinations: a fragment destination replaces the previous one in the nav host's container
// (on the host's child FragmentManager back stack), a dialog destination is shown as a
// DialogFragment, an activity destination is started. Shrunk names the app uses: l / navigate,
// n = navigate(NavDirections), b = addOnDestinationChangedListener, g = current destination,
// h = destinations on the back stack, i = graph, e = findDestination, o = popBackStack to a
// destination without telling the listeners, c = tell them; fields b = the activity, f = a deep
// link from the launching intent was handled, c_4 = the graph, g_3 = the back stack.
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
import app.util.r_2;
import app.util.t_2;
import app.util.x;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

import org.xmlpull.v1.XmlPullParser;

public class NavController {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private static final String APP = "http://schemas.android.com/apk/res-auto";

    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, r_2 destination, Bundle arguments);
    }

    /** A destination on the back stack with its arguments and the fragment showing it. */
    public static final class Entry {
        public final r_2 destination;
        public final Bundle arguments;
        final Fragment fragment;
        final boolean onFragmentBackStack;

        Entry(r_2 destination, Bundle arguments, Fragment fragment, boolean onFragmentBackStack) {
            this.destination = destination;
            this.arguments = arguments;
            this.fragment = fragment;
            this.onFragmentBackStack = onFragmentBackStack;
        }
    }

    public final Context context;
    public Activity b;
    public boolean f;
    public t_2 c_4;
    public final ArrayDeque<Entry> g_3 = new ArrayDeque<>();
    private final Fragment host;
    private final ArrayList<OnDestinationChangedListener> listeners = new ArrayList<>();
    private Entry dispatched;

    public NavController(Fragment host) {
        this.host = host;
        context = host.requireContext();
        b = host.getActivity();
        // A dialog destination dismissed by the user leaves the back stack with its fragment.
        host.getChildFragmentManager().onRemoved = fragment -> {
            for (Entry entry : g_3) {
                if (entry.fragment == fragment) {
                    Entry top;
                    do {
                        top = g_3.removeLast();
                    } while (top != entry);
                    c();
                    return;
                }
            }
        };
    }

    /** Reads the graph and shows its start destination, or the deep link the activity was started with. */
    public final void setGraph(int graphId) {
        c_4 = inflate(graphId);
        Intent intent = b != null ? b.getIntent() : null;
        int[] deepLinkIds = intent != null ? intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") : null;
        if (deepLinkIds != null && !f) {
            f = true;
            ArrayList<Bundle> deepLinkArgs = intent.getParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs");
            for (int k = 0; k < deepLinkIds.length; k++) {
                r_2 node = e(c_4, deepLinkIds[k]);
                if (node != null && (!(node instanceof t_2) || k == deepLinkIds.length - 1)) {
                    push(node, deepLinkArgs != null && k < deepLinkArgs.size() ? deepLinkArgs.get(k) : null);
                }
            }
        }
        if (g_3.isEmpty()) {
            push(c_4, null);
        }
        c();
    }

    public final r_2 g() {
        return g_3.isEmpty() ? null : g_3.peekLast().destination;
    }

    public final int h() {
        return g_3.size();
    }

    public final t_2 i() {
        if (c_4 == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        return c_4;
    }

    public static r_2 e(t_2 graph, int destinationId) {
        if (graph == null) {
            return null;
        }
        return graph.j == destinationId ? graph : graph.find(destinationId);
    }

    public final void b(OnDestinationChangedListener listener) {
        listeners.add(listener);
        if (!g_3.isEmpty()) {
            listener.onDestinationChanged(this, g_3.peekLast().destination, g_3.peekLast().arguments);
        }
    }

    public final void removeOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.remove(listener);
    }

    /** Tells the listeners of a new top of the back stack; false when the stack is empty. */
    public final boolean c() {
        Entry top = g_3.peekLast();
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
    public final void navigate(int resId, Bundle args, x navOptions) {
        r_2 current = g_3.isEmpty() ? c_4 : g_3.peekLast().destination;
        r_2.Action action = current != null ? current.action(resId) : null;
        int destinationId = action != null ? action.destinationId : resId;
        Bundle merged = new Bundle();
        if (action != null) {
            merged.putAll(action.defaults);
        }
        if (args != null) {
            merged.putAll(args);
        }
        x options = navOptions != null ? navOptions : action != null ? action.options : null;
        if (destinationId == 0 && options != null && options.popUpToId != -1) {
            if (o(options.popUpToId, options.popUpToInclusive, false)) {
                c();
            }
            return;
        }
        r_2 destination = e(c_4, destinationId);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation action/destination " + name(resId)
                    + " cannot be found from the current destination " + current);
        }
        if (options != null && options.popUpToId != -1) {
            o(options.popUpToId, options.popUpToInclusive, false);
        }
        if (options == null || !options.singleTop || g() == null || g().j != destinationId) {
            push(destination, merged);
        }
        c();
    }

    public final void l(int resId, Bundle args, x navOptions) {
        navigate(resId, args, navOptions);
    }

    public final void n(NavDirections directions) {
        navigate(directions.getActionId(), directions.getArguments(), null);
    }

    /** Pops the current destination; false when the back stack is empty. */
    public final boolean popBackStack() {
        return !g_3.isEmpty() && o(g_3.peekLast().destination.j, true, false) && c();
    }

    /**
     * Pops destinations down to the last one with this id, and it too when inclusive. A graph's
     * id pops all the destinations in that graph. False when nothing matches.
     */
    public final boolean o(int destinationId, boolean inclusive, boolean saveState) {
        Entry target = null;
        for (Iterator<Entry> it = g_3.descendingIterator(); it.hasNext() && target == null; ) {
            Entry entry = it.next();
            if (entry.destination.j == destinationId) {
                target = entry;
            }
        }
        for (Iterator<Entry> it = g_3.iterator(); it.hasNext() && target == null; ) {
            Entry entry = it.next();
            if (AppUtils.hasDestinationWithId(entry.destination, destinationId)) {
                target = entry;
                inclusive = true;
            }
        }
        if (target == null) {
            return false;
        }
        while (g_3.peekLast() != target) {
            pop();
        }
        if (inclusive) {
            pop();
        }
        return true;
    }

    private void pop() {
        Entry top = g_3.removeLast();
        if (top.fragment instanceof DialogFragment) {
            ((DialogFragment) top.fragment).dismissInternal(true, false);
        } else if (top.onFragmentBackStack) {
            host.getChildFragmentManager().popBackStackImmediate();
        } else if (top.fragment != null) {
            new BackStackRecord(host.getChildFragmentManager()).remove(top.fragment).commitNow();
        }
    }

    private void push(r_2 destination, Bundle args) {
        if (destination instanceof t_2) {
            destination = t_2.a_2.a((t_2) destination);
        }
        Bundle arguments = destination.g(args);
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
            g_3.add(new Entry(destination, arguments, fragment, false));
            return;
        }
        Entry shown = null;
        for (Entry entry : g_3) {
            if (!(entry.fragment instanceof DialogFragment)) {
                shown = entry;
            }
        }
        BackStackRecord transaction = new BackStackRecord(host.getChildFragmentManager());
        if (shown != null) {
            transaction.remove(shown.fragment).addToBackStack(null);
        }
        transaction.add(host.mContainer, fragment, null).commitNow();
        g_3.add(new Entry(destination, arguments, fragment, shown != null));
    }

    private String name(int id) {
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return Integer.toString(id);
        }
    }

    private t_2 inflate(int graphId) {
        Resources res = context.getResources();
        ArrayDeque<Object> open = new ArrayDeque<>();
        t_2 root = null;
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
                if (tag.equals("navigation") || tag.equals("fragment") || tag.equals("dialog") || tag.equals("activity")) {
                    r_2 destination = tag.equals("navigation") ? new t_2() : new r_2(tag);
                    destination.j = parser.getAttributeResourceValue(ANDROID, "id", 0);
                    destination.name = parser.getAttributeValue(ANDROID, "name");
                    int label = parser.getAttributeResourceValue(ANDROID, "label", 0);
                    destination.label = label != 0 ? res.getText(label) : parser.getAttributeValue(ANDROID, "label");
                    if (destination instanceof t_2) {
                        ((t_2) destination).n = parser.getAttributeResourceValue(APP, "startDestination", 0);
                    }
                    if (parent instanceof t_2) {
                        ((t_2) parent).add(destination);
                    } else if (root == null) {
                        root = (t_2) destination;
                    }
                    node = destination;
                } else if (tag.equals("action") && parent instanceof r_2) {
                    int popUpTo = parser.getAttributeResourceValue(APP, "popUpTo", -1);
                    x options = popUpTo == -1 ? null : new x(false, false, popUpTo,
                            parser.getAttributeBooleanValue(APP, "popUpToInclusive", false), false, -1, -1, -1, -1);
                    node = new r_2.Action(parser.getAttributeResourceValue(APP, "destination", 0), options);
                    ((r_2) parent).actions.put(parser.getAttributeResourceValue(ANDROID, "id", 0), (r_2.Action) node);
                } else if (tag.equals("argument")) {
                    Bundle defaults = parent instanceof r_2 ? ((r_2) parent).defaults
                            : parent instanceof r_2.Action ? ((r_2.Action) parent).defaults : null;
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
            defaults.putString(name, value.startsWith("@") ? null : value);
        }
    }
}
