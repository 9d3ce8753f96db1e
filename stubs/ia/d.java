// Stand-in for OkHttp's internal Util under its shrunk name ia.d: c(unit) is checkDuration, whose
// duration argument the shrunk code lost; it gives 60 of the unit in milliseconds.
// httputil.TimeoutUtils is its readable name.
package ia;

import java.util.concurrent.TimeUnit;

public class d {
    public static int c(TimeUnit unit) {
        return (int) unit.toMillis(60);
    }
}
