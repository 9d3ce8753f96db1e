// Stand-in for androidx DialogFragment under its shrunk name n (see DialogFragment).
package androidx.fragment.app;

public class n extends DialogFragment {
}
