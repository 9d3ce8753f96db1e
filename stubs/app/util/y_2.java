// Stand-in for androidx NavOptionsBuilder (shrunk name y_2): a = animations, b = single top,
// c = pop-up-to id, d = the flag AppUtils.buildNavOptions passes on.
package app.util;

public final class y_2 {
    public final x.a_2 a = new x.a_2();
    public boolean b;
    public int c = -1;
    public boolean d;
}
