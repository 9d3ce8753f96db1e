// Stand-in for protobuf's lite list schema (shrunk); app.util.AppUtils only holds an instance.
package h5;

public final class p2_2 {
}
