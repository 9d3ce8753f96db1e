// Stand-in for Glide's encode Options; a type only.
package encoding;

public final class EncodeOptions {
}
