// Stand-in for a protobuf marker interface (shrunk); it has no members.
package h5;

public interface l_2 {
}
