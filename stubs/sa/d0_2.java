// Stand-in for Retrofit under its shrunk names: sa.d0_2 = Retrofit (b() = create, whose class
// argument the shrunk code lost, so it creates the app's network.api.ApiService) and
// sa.d0_2.a_2 = Retrofit.Builder (b(url) = baseUrl, a(factory) = addConverterFactory, field b =
// the OkHttpClient, c() = build). It hands on to the real retrofit2.Retrofit, adding a call
// adapter that makes the one call type the app uses (sa.b_2) and a main-looper callback executor.
// net.Retrofit and rest.RestClient are its readable names.
package sa;

import android.os.Handler;
import android.os.Looper;
import ha.e0_2;
import ha.v;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import network.api.ApiService;
import okhttp3.HttpUrl;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class d0_2 {
    private final Retrofit retrofit;

    protected d0_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public final ApiService b() {
        return retrofit.create(ApiService.class);
    }

    public static class a_2 {
        public v b;
        private HttpUrl baseUrl;
        private final List<Converter.Factory> factories = new ArrayList<>();

        /** Base URL; when the system property backend.url is set, its host stands in for the code's. */
        public final a_2 b(String url) {
            HttpUrl given = HttpUrl.get(url);
            String backend = System.getProperty("backend.url");
            if (backend != null) {
                HttpUrl to = HttpUrl.get(backend);
                given = given.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
            }
            baseUrl = given;
            return this;
        }

        public final a_2 a(Converter.Factory factory) {
            factories.add(factory);
            return this;
        }

        public final d0_2 c() {
            return new d0_2(real());
        }

        protected final Retrofit real() {
            Handler main = new Handler(Looper.getMainLooper());
            Executor executor = main::post;
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl)
                    .callbackExecutor(executor).addCallAdapterFactory(new CallFactory(executor));
            if (b != null) builder.client(b.client);
            factories.forEach(builder::addConverterFactory);
            return builder.build();
        }
    }

    /** Makes every ApiService method's Call<T> an sa.b_2<T> around Retrofit's own call. */
    private static final class CallFactory extends CallAdapter.Factory {
        private final Executor executor;

        CallFactory(Executor executor) {
            this.executor = executor;
        }

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != b_2.class) return null;
            Type type = getParameterUpperBound(0, (ParameterizedType) returnType);
            // Bodies read as text (e0_2 and its readable names) come through as OkHttp's own body.
            boolean body = getRawType(type).isAssignableFrom(e0_2.class);
            Type responseType = body ? okhttp3.ResponseBody.class : type;
            return new CallAdapter<Object, b_2<?>>() {
                @Override
                public Type responseType() {
                    return responseType;
                }

                @Override
                public b_2<?> adapt(retrofit2.Call<Object> call) {
                    return new b_2<>(call, executor, body);
                }
            };
        }
    }
}
