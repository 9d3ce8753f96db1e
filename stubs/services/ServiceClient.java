// Stand-in for a Play services client, as syvalin.ClientBuilder builds it. There is no Play services
// host, so it only keeps what it was built with and never connects.
package services;

import android.content.Context;
import android.os.Looper;

public final class ServiceClient implements q4.a_2.e_2 {
    public final Context context;
    public final Looper looper;
    public final u4.c_2 settings;
    public final q4.d.a_2 callbacks;
    public final q4.d.b_2 failureListener;

    public ServiceClient(Context context, Looper looper, u4.c_2 settings, q4.d.a_2 callbacks, q4.d.b_2 failureListener) {
        this.context = context;
        this.looper = looper;
        this.settings = settings;
        this.callbacks = callbacks;
        this.failureListener = failureListener;
    }
}
