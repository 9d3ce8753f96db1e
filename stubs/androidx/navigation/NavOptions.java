// Stand-in for androidx NavOptions: pop to a destination before navigating, and whether a
// destination already on top is reused.
package androidx.navigation;

public final class NavOptions {
    public final boolean singleTop;
    public final int popUpToId;
    public final boolean popUpToInclusive;

    public NavOptions(boolean singleTop, boolean restoreState, int popUpToId, boolean popUpToInclusive,
            boolean popUpToSaveState, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        this.singleTop = singleTop;
        this.popUpToId = popUpToId;
        this.popUpToInclusive = popUpToInclusive;
    }
}
