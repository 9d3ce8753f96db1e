// Stand-in for the shaded protobuf's UTF-8 processor holder (shrunk): a is the processor,
// app.util.AppUtils.
package m5;

import app.util.AppUtils;

public final class k6_2 {
    public static final AppUtils a = new AppUtils();
}
