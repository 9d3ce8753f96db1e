package network.api;

import retrofit2.converter.scalars.ScalarsConverterFactory;
import sa.d0_2;

/**
 * The app's one Retrofit client. Screens reach it through several holders (retrofit, service,
 * serviceProvider, instance) and accessor names; all hand out the same ApiService, made on first
 * use. Plain-text answers go through the scalars converter, JSON through Gson.
 */
public final class ApiClient {
    public static final String BASE_URL = "https://api.example/api/";

    public static final ApiClient retrofit = new ApiClient();
    public static final ApiClient service = retrofit;
    public static final ApiClient serviceProvider = retrofit;
    public static final ApiClient instance = retrofit;

    private ApiService api;
    private String builtFor;

    /** Made again when backend.url has changed since, so a restarted backend is reached. */
    public synchronized ApiService get() {
        String backend = System.getProperty("backend.url");
        if (api == null || !java.util.Objects.equals(backend, builtFor)) {
            d0_2.a_2 builder = new d0_2.a_2();
            builder.b(BASE_URL);
            builder.a(ScalarsConverterFactory.create());
            builder.a(ta.a_2.c());
            api = builder.c().b();
            builtFor = backend;
        }
        return api;
    }

    public ApiService b() {
        return get();
    }

    public ApiService create() {
        return get();
    }

    public ApiService getValue() {
        return get();
    }

    public ApiService getService() {
        return get();
    }

    public ApiService getApiService() {
        return get();
    }
}
