// Readable name of Retrofit's Call (sa.b_2, which implements it) as the rest.* callers hold it.
package rest;

public interface ApiCall<T> {
    void enqueue(ApiCallback<T> callback);
}
