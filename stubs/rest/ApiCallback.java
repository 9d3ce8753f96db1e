// Readable name of Retrofit's Callback (sa.d) with rest.ApiCall / rest.ApiResponse parameters.
package rest;

public interface ApiCallback<T> {
    void onResponse(ApiCall<T> call, ApiResponse<T> response);

    void onFailure(ApiCall<T> call, Throwable t);
}
