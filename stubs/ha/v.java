// Stand-in for OkHttp's OkHttpClient under its shrunk name ha.v, and its Builder ha.v.b_2:
// a(unit) is the builder's timeout call whose duration the shrunk code lost, t the timeout in
// milliseconds (set through ia.d.c(unit)). It hands the timeout to a real okhttp3.OkHttpClient.
// http.HttpClient is its readable name.
package ha;

import java.util.concurrent.TimeUnit;

public class v {
    /** The real client Retrofit sends through. */
    public final okhttp3.OkHttpClient client;

    public v(b_2 builder) {
        client = new okhttp3.OkHttpClient.Builder()
                .connectTimeout(builder.t, TimeUnit.MILLISECONDS)
                .readTimeout(builder.t, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.t, TimeUnit.MILLISECONDS)
                .build();
    }

    public static class b_2 {
        public int t = 10_000;

        public final void a(TimeUnit unit) {
            java.util.Objects.requireNonNull(unit);
        }
    }
}
