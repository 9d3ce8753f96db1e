// Stand-in for appcompat WithHint: a view that offers a hint to the editors inside it.
package androidx.appcompat.widget;

public interface WithHint {
    CharSequence getHint();
}
