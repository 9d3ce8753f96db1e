// Stand-in for Kotlin's KotlinNullPointerException (shrunk j9.a_2), thrown for a value that may
// not be null.
package j9;

public final class a_2 extends NullPointerException {
}
