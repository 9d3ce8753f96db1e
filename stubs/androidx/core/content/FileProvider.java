// Stand-in for androidx FileProvider (shrunk: a(context, authority) = its path strategy, whose b(file) =
// getUriForFile): a content:// Uri under the authority, root path "root" plus the file's own path.
// It serves no files itself, so it is not a ContentProvider and is not declared in the manifest.
package androidx.core.content;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileProvider {
    public static SimplePathStrategy a(Context context, String authority) {
        return new SimplePathStrategy(authority);
    }

    public static final class SimplePathStrategy {
        private final String authority;

        SimplePathStrategy(String authority) {
            this.authority = authority;
        }

        public Uri b(File file) {
            return new Uri.Builder().scheme("content").authority(authority)
                    .path("/root" + file.getAbsolutePath()).build();
        }
    }
}
