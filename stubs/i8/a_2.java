// Stand-in for Firebase's library-version extractor (shrunk): g reads a version string from a context.
package i8;

import android.content.Context;

public interface a_2 {
    String g(Context context);
}
