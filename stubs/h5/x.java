// Stand-in for a protobuf byte-array copier interface (shrunk): d copies a range of an array.
package h5;

public interface x {
    byte[] d(byte[] bytes, int offset, int length);
}
