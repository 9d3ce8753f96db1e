// Stand-in for the shaded protobuf's lite list schema (shrunk); app.util.AppUtils only holds an instance.
package m5;

public final class t5_2 {
}
