// Stand-in for the byte-range copier interface (a library's array copy hook).
package bytes;

public interface ByteRangeReader {
    byte[] copyRange(byte[] data, int offset, int length);
}
