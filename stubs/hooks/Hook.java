// Stand-in for a library marker interface; it has no members.
package hooks;

public interface Hook {
}
