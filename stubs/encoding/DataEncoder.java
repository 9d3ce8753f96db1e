// Stand-in for Glide's ResourceEncoder: writes a decoded resource to a cache file.
package encoding;

import java.io.File;

public interface DataEncoder {
    EncodingStrategy getEncodingStrategy(EncodeOptions options);

    boolean encode(Object data, File file, EncodeOptions options);
}
