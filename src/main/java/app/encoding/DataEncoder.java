/*
 * Declares encoders that turn a named or described field plus a boolean, int, long or object value
 * into an EncodeResult, each able to throw IOException; the two name-keyed forms are deprecated.
 */
package app.encoding;

import java.io.IOException;

import encoders.EncodeResult;

public interface DataEncoder {
    @Deprecated
    EncodeResult encodeNamedInt(String str, int value) throws IOException;

    @Deprecated
    EncodeResult encodeNamedString(Object obj, String str) throws IOException;

    EncodeResult encodeBoolean(FieldDescriptor fieldDescriptor, boolean value) throws IOException;

    EncodeResult encodeInt(FieldDescriptor fieldDescriptor, int value) throws IOException;

    EncodeResult encodeLong(FieldDescriptor fieldDescriptor, long value) throws IOException;

    EncodeResult encodeObject(FieldDescriptor fieldDescriptor, Object obj) throws IOException;
}
