package com.pelbetor.amcare365;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Accessor;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import retrofit2.Retrofit;

/**
 * Points the app's Retrofit clients at the backend stand-in (robolectric.properties names it): while the system
 * property backend.url is set, every base URL the code names goes to that host and port, keeping its path. Answers
 * are handed to the main looper, as Retrofit does on a device and not on a plain JVM.
 */
@Implements(value = Retrofit.Builder.class, isInAndroidSdk = false)
public class ShadowRetrofitBuilder {
    @RealObject
    private Retrofit.Builder real;

    @Implementation
    protected Retrofit.Builder baseUrl(String url) {
        HttpUrl given = HttpUrl.get(url);
        String backend = System.getProperty("backend.url");
        if (backend != null) {
            HttpUrl to = HttpUrl.get(backend);
            given = given.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
        }
        return real.baseUrl(given);
    }

    @Implementation
    protected Retrofit build() {
        BuilderReflector builder = reflector(BuilderReflector.class, real);
        if (builder.getCallbackExecutor() == null) {
            real.callbackExecutor(new Handler(Looper.getMainLooper())::post);
        }
        return builder.build();
    }

    @ForType(Retrofit.Builder.class)
    interface BuilderReflector {
        @Accessor("callbackExecutor")
        Executor getCallbackExecutor();

        @Direct
        Retrofit build();
    }
}
