// Stand-in for a coroutines state marker (shrunk): an empty state, active or not.
package aa;

public final class c0_2 {
    public final boolean active;

    public c0_2(boolean active) {
        this.active = active;
    }
}
