// Stand-in for the shaded protobuf's full list schema (shrunk); app.util.AppUtils only holds an instance.
package m5;

public final class s5_2 {
}
