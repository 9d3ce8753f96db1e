// Stand-in for Retrofit's Response under its shrunk name sa.b0_2, carrying the members every
// reader uses: a() / isSuccessful(), b / body, c / errorBody, and the raw status as a.e,
// raw.code or rawResponse.code. net.Response and rest.ApiResponse are its readable names.
package sa;

import ha.e0_2;

public class b0_2<T> {
    public final Raw a;
    public final Raw raw;
    public final Raw rawResponse;
    public final T b;
    public final T body;
    public final e0_2 c;
    public final e0_2 errorBody;
    private final boolean successful;

    @SuppressWarnings("unchecked")
    public b0_2(retrofit2.Response<?> response, boolean wrapBody) {
        a = raw = rawResponse = new Raw(response.code());
        Object value = response.body();
        b = body = (T) (wrapBody && value != null ? new e0_2((okhttp3.ResponseBody) value) : value);
        c = errorBody = response.errorBody() == null ? null : new e0_2(response.errorBody());
        successful = response.isSuccessful();
    }

    public final boolean a() {
        return successful;
    }

    public final boolean isSuccessful() {
        return successful;
    }

    /** The raw HTTP answer's status, read as the field e or code. */
    public static final class Raw {
        public final int e;
        public final int code;

        Raw(int code) {
            this.e = this.code = code;
        }
    }
}
