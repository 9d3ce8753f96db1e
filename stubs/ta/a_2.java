// Stand-in for Retrofit's GsonConverterFactory under its shrunk name ta.a_2 (c() = create()):
// it hands on to the real converter-gson factory. converter.ApiClientFactory is its readable name.
package ta;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

public class a_2 {
    public static Converter.Factory c() {
        return GsonConverterFactory.create();
    }
}
