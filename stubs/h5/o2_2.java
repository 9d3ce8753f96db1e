// Stand-in for protobuf's full list schema (shrunk); app.util.AppUtils only holds an instance.
package h5;

public final class o2_2 {
}
