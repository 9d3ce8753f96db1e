// Stand-in for Kotlin's one-argument function type (shrunk): b applies it.
package r9;

public interface l_2 {
    Object b(Object argument);
}
