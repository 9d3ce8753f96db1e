// Stand-in for Kotlin's one-argument function type.
package kotlin.jvm.functions;

public interface Function1 {
    Object invoke(Object argument);
}
