// Stand-in for the shrunk build's string helpers that the compiler placed under this name (not an
// Android SDK class): h and i join two values, l starts a StringBuilder with a prefix.
package android.support.v4.media;

public final class b_2 {
    public static String h(String prefix, Object value) {
        return prefix + value;
    }

    public static String i(String prefix, String value) {
        return prefix + value;
    }

    public static StringBuilder l(String prefix) {
        return new StringBuilder(prefix);
    }
}
