// Stand-in for androidx AnimBuilder: the animation resources of a NavOptionsBuilder (-1: none).
package androidx.navigation;

public final class AnimBuilder {
    public int enter = -1;
    public int exit = -1;
    public int popEnter = -1;
    public int popExit = -1;
}
