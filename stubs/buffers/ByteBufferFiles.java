// Stand-in for Glide's ByteBufferUtil.toFile: writes a buffer's remaining bytes to a file.
package buffers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class ByteBufferFiles {
    public static void toFile(ByteBuffer buffer, File file) throws IOException {
        try (FileChannel channel = new FileOutputStream(file).getChannel()) {
            while (buffer.hasRemaining()) {
                channel.write(buffer);
            }
        }
    }
}
