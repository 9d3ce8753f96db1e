// Readable name of Retrofit's Callback (sa.d) with net.Call / net.Response parameters. Its
// implementers write either onResponse / onFailure or the shrunk f / c; sa.b_2 calls onResponse /
// onFailure, which fall through to f / c when those are the ones written.
package net;

public interface Callback<T> {
    default void onResponse(Call<T> call, Response<T> response) {
        f(call, response);
    }

    default void onFailure(Call<T> call, Throwable t) {
        c(call, t);
    }

    default void f(Call<T> call, Response<T> response) {
    }

    default void c(Call<T> call, Throwable t) {
    }
}
