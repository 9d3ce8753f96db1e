// Stand-in for datatransport's SchedulerConfig base (shrunk), which f4.b_2 fills in: a = its clock,
// c = the per-priority config values (type a_2).
package f4;

import java.util.Map;

public abstract class f_2 {
    public abstract i4.a_2 a();

    public abstract Map<y3.d, a_2> c();

    public abstract static class a_2 {
    }
}
