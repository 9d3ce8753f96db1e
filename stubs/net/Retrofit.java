// Readable name of Retrofit (sa.d0_2) and its builder (sa.d0_2.a_2): baseUrl, addConverterFactory,
// build(), and create(), which like d0_2.b() makes network.api.ApiService.
package net;

import network.api.ApiService;
import retrofit2.Converter;

public class Retrofit extends sa.d0_2 {
    protected Retrofit(retrofit2.Retrofit retrofit) {
        super(retrofit);
    }

    public final ApiService create() {
        return b();
    }

    public static class RetrofitBuilder extends sa.d0_2.a_2 {
        public final RetrofitBuilder baseUrl(String url) {
            b(url);
            return this;
        }

        public final RetrofitBuilder addConverterFactory(Converter.Factory factory) {
            a(factory);
            return this;
        }

        public Retrofit build() {
            return new Retrofit(real());
        }
    }
}
