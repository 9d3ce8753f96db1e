// Stand-in for Kotlin's KotlinNullPointerException, thrown for a value that may not be null.
package kotlin;

public final class KotlinNullPointerException extends NullPointerException {
}
