/*
 * Encodes a single boolean flag or string into an EncodeResult.
 */
package app.encoding;

import java.io.IOException;

import encoders.EncodeResult;

public interface ValueEncoder {
    EncodeResult encodeFlag(boolean value) throws IOException;

    EncodeResult encodeString(String value) throws IOException;
}
