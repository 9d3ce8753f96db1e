// Readable name of OkHttp's ResponseBody (ha.e0_2, which implements it): string() / d(), close().
package http;

import java.io.Closeable;
import java.io.IOException;

public interface ResponseBody extends Closeable {
    String string() throws IOException;

    String d() throws IOException;

    @Override
    void close();
}
