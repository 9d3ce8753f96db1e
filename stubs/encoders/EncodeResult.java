// Stand-in for the Firebase encoders' result type (the object an encode call returns for chaining).
package encoders;

public interface EncodeResult {
}
