// Stand-in for Glide's EncodeStrategy: cache the source data or the transformed result.
package encoding;

public enum EncodingStrategy {
    SOURCE,
    TRANSFORMED
}
