// Readable name of Retrofit's Call (sa.b_2): the calls ApiService returns are sa.b_2, which is one.
package net;

public interface Call<T> {
}
