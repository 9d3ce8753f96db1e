package network.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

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
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(BASE_URL);
            builder.addConverterFactory(ScalarsConverterFactory.create());
            builder.addConverterFactory(GsonConverterFactory.create());
            api = builder.build().create(ApiService.class);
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
