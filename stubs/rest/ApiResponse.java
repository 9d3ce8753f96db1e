// Readable name of Retrofit's Response (sa.b0_2, whose members it has) for rest.ApiCallback.
package rest;

public class ApiResponse<T> extends sa.b0_2<T> {
    public ApiResponse(retrofit2.Response<?> response, boolean wrapBody) {
        super(response, wrapBody);
    }
}
