// Stand-in for Play services' Api (shrunk): a_3 = the client builder, e_2 = a client,
// c_2 = the api options.
package q4;

import android.content.Context;
import android.os.Looper;

public final class a_2 {
    public interface e_2 {
    }

    public interface c_2 {
    }

    public abstract static class a_3<T extends e_2, O> {
        public abstract e_2 a(Context context, Looper looper, u4.c_2 settings, c_2 options, d.a_2 callbacks,
                d.b_2 failureListener);
    }
}
