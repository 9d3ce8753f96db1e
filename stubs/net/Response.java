// Readable name of Retrofit's Response: sa.b0_2, whose members (isSuccessful(), body, errorBody,
// raw.code...) it has; sa.b_2 hands one to a net.Callback.
package net;

public class Response<T> extends sa.b0_2<T> {
    public Response(retrofit2.Response<?> response, boolean wrapBody) {
        super(response, wrapBody);
    }
}
