// Readable name of Retrofit (sa.d0_2 / net.Retrofit); its Builder takes the OkHttp client in the
// field client (an http.HttpClient) where the shrunk builder has b.
package rest;

import http.HttpClient;
import net.Retrofit;

public class RestClient extends Retrofit {
    protected RestClient(retrofit2.Retrofit retrofit) {
        super(retrofit);
    }

    public static class Builder extends Retrofit.RetrofitBuilder {
        public HttpClient client;

        @Override
        public RestClient build() {
            b = client;
            return new RestClient(real());
        }
    }
}
