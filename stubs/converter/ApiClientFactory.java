// Readable name of Retrofit's GsonConverterFactory (ta.a_2): create() = c().
package converter;

import retrofit2.Converter;

public class ApiClientFactory extends ta.a_2 {
    public static Converter.Factory create() {
        return c();
    }
}
