// Stand-in for androidx NavDirections under its shrunk name a1.s_2 (see app.util.s_2).
package a1;

public interface s_2 extends app.util.s_2 {
}
