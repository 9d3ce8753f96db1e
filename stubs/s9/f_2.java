// Stand-in for Kotlin's Intrinsics (shrunk): e = non-null parameter check, h = stack-trace trim
// before a throw (stack traces are kept whole here).
package s9;

public final class f_2 {
    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void h(String className, Throwable throwable) {
    }
}
