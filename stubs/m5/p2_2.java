// Stand-in for Guava's Supplier (shrunk).
package m5;

public interface p2_2<T> {
    T get();
}
