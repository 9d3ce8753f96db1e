// Readable name of OkHttp's OkHttpClient (ha.v) and its Builder (ha.v.b_2): timeout(unit) and
// timeoutMillis are the builder's a(unit) and t.
package http;

import ha.v;
import java.util.concurrent.TimeUnit;

public class HttpClient extends v {
    public HttpClient(Builder builder) {
        super(builder.sync());
    }

    public static class Builder extends v.b_2 {
        public int timeoutMillis = t;

        public final void timeout(TimeUnit unit) {
            a(unit);
        }

        final Builder sync() {
            t = timeoutMillis;
            return this;
        }
    }
}
