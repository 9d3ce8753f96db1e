// Stand-in for androidx NavOptionsBuilder: the values AppUtils.buildNavOptions reads.
package androidx.navigation;

public final class NavOptionsBuilder {
    public final AnimBuilder anim = new AnimBuilder();
    public boolean launchSingleTop;
    public int popUpToId = -1;
    public boolean saveState;
}
