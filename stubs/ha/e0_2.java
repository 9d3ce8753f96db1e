// Stand-in for OkHttp's ResponseBody under its shrunk name ha.e0_2 (d() = string()): it is a real
// okhttp3.ResponseBody around the body Retrofit read, so it is also what http.ResponseBody,
// http.ResponsePayload and okhttp3.ResponseBody readers get.
package ha;

import http.ResponseBody;
import http.ResponsePayload;
import java.io.IOException;
import okhttp3.MediaType;
import okio.BufferedSource;

public final class e0_2 extends okhttp3.ResponseBody implements ResponseBody, ResponsePayload {
    private final okhttp3.ResponseBody body;

    public e0_2(okhttp3.ResponseBody body) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        return body.source();
    }

    @Override
    public String d() throws IOException {
        return string();
    }
}
