// Stand-in for Retrofit's Callback under its shrunk name sa.d: f = onResponse, c = onFailure.
package sa;

public interface d<T> {
    void f(b_2<T> call, b0_2<T> response);

    void c(b_2<T> call, Throwable t);
}
