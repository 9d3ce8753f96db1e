// Stand-in for Retrofit's Call under its shrunk name sa.b_2. It wraps the real retrofit2.Call
// that Retrofit made (see d0_2's call adapter) and enqueues it, handing the answer to whichever
// callback type the caller passes: sa.d (c / enqueue), net.Callback, rest.ApiCallback or the real
// retrofit2.Callback. Callbacks run on the executor Retrofit was built with (the main looper).
package sa;

import java.util.concurrent.Executor;
import java.util.function.BiConsumer;
import rest.ApiCallback;

// rest.ApiCall is implemented raw: one file holds this call as ApiCall<ResponsePayload> while
// others hold the same method's call as b_2<e0_2>; e0_2 is a ResponsePayload.
@SuppressWarnings({"rawtypes", "unchecked"})
public class b_2<T> implements net.Call<T>, rest.ApiCall {
    private final retrofit2.Call<Object> call;
    private final Executor executor;
    private final boolean wrapBody;

    public b_2(retrofit2.Call<Object> call, Executor executor, boolean wrapBody) {
        this.call = call;
        this.executor = executor;
        this.wrapBody = wrapBody;
    }

    public final void c(d<? super T> callback) {
        enqueue(callback);
    }

    public final void c(net.Callback<? super T> callback) {
        enqueue(callback);
    }

    public final void enqueue(d<? super T> callback) {
        d cb = callback;
        send((response, t) -> {
            if (t == null) cb.f(this, new b0_2<>(response, wrapBody));
            else cb.c(this, t);
        });
    }

    public final void enqueue(net.Callback<? super T> callback) {
        net.Callback cb = callback;
        send((response, t) -> {
            if (t == null) cb.onResponse(this, new net.Response<>(response, wrapBody));
            else cb.onFailure(this, t);
        });
    }

    @Override
    public final void enqueue(ApiCallback callback) {
        send((response, t) -> {
            if (t == null) callback.onResponse(this, new rest.ApiResponse<>(response, wrapBody));
            else callback.onFailure(this, t);
        });
    }

    public final void enqueue(retrofit2.Callback<T> callback) {
        retrofit2.Call real = call;
        send((response, t) -> {
            if (t == null) callback.onResponse(real, (retrofit2.Response<T>) response);
            else callback.onFailure(real, t);
        });
    }

    private void send(BiConsumer<retrofit2.Response<Object>, Throwable> done) {
        call.enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(retrofit2.Call<Object> c, retrofit2.Response<Object> response) {
                executor.execute(() -> done.accept(response, null));
            }

            @Override
            public void onFailure(retrofit2.Call<Object> c, Throwable t) {
                executor.execute(() -> done.accept(null, t));
            }
        });
    }
}
