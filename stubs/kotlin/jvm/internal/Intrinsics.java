// Stand-in for Kotlin's Intrinsics: the non-null parameter check, and the stack-trace trim before
// a throw (stack traces are kept whole here).
package kotlin.jvm.internal;

public final class Intrinsics {
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void sanitizeStackTrace(String className, Throwable throwable) {
    }
}
