// Readable name of OkHttp's internal Util (ia.d): toMillis(unit) = c(unit).
package httputil;

import java.util.concurrent.TimeUnit;

public class TimeoutUtils extends ia.d {
    public static int toMillis(TimeUnit unit) {
        return c(unit);
    }
}
