// Another readable name of OkHttp's ResponseBody (ha.e0_2, which implements it), as the rest.*
// callers hold it.
package http;

import java.io.Closeable;
import java.io.IOException;

public interface ResponsePayload extends Closeable {
    String string() throws IOException;

    @Override
    void close();
}
