// Stand-in for a coroutines symbol (shrunk): a named marker value.
package g4;

public final class k_2 {
    public final String name;
    public final int kind;

    public k_2(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final String toString() {
        return "<" + name + ">";
    }
}
