// Stand-in for a library interface with one reset() call.
package tasks;

public interface Resettable {
    void reset();
}
