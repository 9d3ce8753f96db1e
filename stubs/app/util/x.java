// Stand-in for androidx NavOptions (shrunk name x): pop to a destination before navigating, and
// whether a destination already on top is reused. Nested a_2 is the animation builder.
package app.util;

public final class x {
    public final boolean singleTop;
    public final int popUpToId;
    public final boolean popUpToInclusive;

    public x(boolean singleTop, boolean restoreState, int popUpToId, boolean popUpToInclusive,
            boolean popUpToSaveState, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        this.singleTop = singleTop;
        this.popUpToId = popUpToId;
        this.popUpToInclusive = popUpToInclusive;
    }

    public static final class a_2 {
        public int a = -1;
        public int b = -1;
        public int c = -1;
        public int d = -1;
    }
}
