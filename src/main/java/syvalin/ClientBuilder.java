/*
 * Builds a ServiceClient from the supplied context, looper, settings and both callback objects.
 */
package syvalin;

import android.content.Context;
import android.os.Looper;

import services.ServiceClient;

public final class ClientBuilder extends q4.a_2.a_3<ServiceClient, Object> {
    @Override
    public final q4.a_2.e_2 a(Context context, Looper looper, u4.c_2 settings, q4.a_2.c_2 options, q4.d.a_2 callbacks, q4.d.b_2 failureListener) {
        return new ServiceClient(context, looper, settings, callbacks, failureListener);
    }
}
